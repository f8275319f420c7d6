// Stand-in for Luban's OnCompressListener (the library is not served here): the steps of a compression,
// called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
