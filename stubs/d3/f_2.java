// Stand-in for Glide's cache Key (short name d3.f_2): writes its identity into a digest.
package d3;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface f_2 {
    Charset a = Charset.forName("UTF-8");

    void a(MessageDigest messageDigest);
}
