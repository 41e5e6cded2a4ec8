// Stands in for Volley's StringRequest (GET).
package a3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import z2.p_2;

public class j_2 {
    public final String url;
    public final p_2.b_2 listener;
    public final p_2.a_2 errorListener;
    /** setShouldCache. */
    public boolean k = true;

    public j_2(String url, p_2.b_2 listener, p_2.a_2 errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** A plain HTTP GET; the body as UTF-8 text, or IOException for a status other than 2xx. */
    public String fetch() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setUseCaches(k);
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        try {
            int code = c.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }
}
