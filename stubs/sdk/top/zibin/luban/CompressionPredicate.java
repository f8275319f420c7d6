// Stand-in for Luban's CompressionPredicate (the library is not served here): says whether the image at
// a path is to be compressed; Luban hands back the others as they are.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
