// Stand-in for the premium helper SDK's settings page: one "Contact support" row that mails the support address.
package settings.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import premium.PremiumLauncher;

public class SettingsFragment extends Fragment {
    public Config config;
    public final ActionHandler actionHandler = new ActionHandler();

    public static final class Config {
        public String actionValue;
    }

    public final class ActionHandler {
        public void handle(String value) {
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(value)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        config = new Config();
        if (args != null) {
            config.actionValue = "mailto:" + args.getString(PremiumLauncher.isPremium()
                    ? SupportInfo.KEY_EMAIL_VIP : SupportInfo.KEY_EMAIL);
        }
        TextView row = new TextView(requireContext());
        row.setText("Contact support");
        // The row's clicks go through the app's shared callback, as the SDK registers it.
        androidx.preference.Preference preference = new androidx.preference.Preference(requireContext());
        row.setOnClickListener(v -> new listeners.SharedCallback(this, 0).onPreferenceClick(preference));
        return row;
    }
}
