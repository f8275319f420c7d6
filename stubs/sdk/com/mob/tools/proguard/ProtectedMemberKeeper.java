// Stand-in for MobSDK's ProtectedMemberKeeper (the real SDK is not served here): a marker interface
// with no members.
package com.mob.tools.proguard;

public interface ProtectedMemberKeeper {
}
