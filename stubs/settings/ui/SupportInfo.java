// Stand-in for the premium helper SDK's support settings arguments (support and VIP support e-mail).
package settings.ui;

import android.os.Bundle;

public final class SupportInfo {
    public static final String KEY_EMAIL = "support_email";
    public static final String KEY_EMAIL_VIP = "support_email_vip";
    public final String email;
    public final String emailVip;

    SupportInfo(String email, String emailVip) {
        this.email = email;
        this.emailVip = emailVip;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EMAIL, email);
        bundle.putString(KEY_EMAIL_VIP, emailVip);
        return bundle;
    }

    public static final class SupportInfoBuilder {
        private final String email;
        private final String emailVip;

        public SupportInfoBuilder(String email, String emailVip) {
            this.email = email;
            this.emailVip = emailVip;
        }

        public SupportInfo build() {
            return new SupportInfo(email, emailVip);
        }
    }
}
