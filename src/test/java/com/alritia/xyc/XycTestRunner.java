/*
 * createClassLoaderConfig is called for each test method. It starts from Robolectric's own
 * configuration and adds only that the package named backend is not acquired. Those classes then
 * load through the JVM's ordinary class loader instead of each sandbox's instrumenting loader.
 * Their static state, and so the server, is therefore shared by every test.
 */
package com.alritia.xyc;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with the backend replacement loaded once for the whole JVM (outside the sandboxes), so every
 * test talks to the same running server.
 */
public class XycTestRunner extends RobolectricTestRunner {
    public XycTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .build();
    }
}
