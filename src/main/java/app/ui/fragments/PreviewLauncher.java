package app.ui.fragments;

import android.content.Intent;

import com.google.gson.Gson;
import com.welnotix.edgelighting.activities.preview.PreviewActivity;

import adapters.AdapterCallbacks;

import model.ThemeItem;

import util.Checks;

/**
 * Opens PreviewActivity for a theme tapped on the home pager, passing the theme as Gson JSON along
 * with its position, its premium flag and the home status value.
 */
public final class PreviewLauncher implements AdapterCallbacks.ItemClickListener {
    public final HomeFragment fragment;

    public PreviewLauncher(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void openPreview(ThemeItem myItem, int position, boolean isUsingPro) {
        Checks.checkNotNullParameter(myItem, "myItem");
        int homeStatus = HomeFragment.STATUS_HOME;
        Intent intent = new Intent(this.fragment.requireContext(), (Class<?>) PreviewActivity.class);
        intent.putExtra("status_preview", HomeFragment.STATUS_HOME);
        intent.putExtra("position_preview", position);
        intent.putExtra("create_preview", new Gson().toJson(myItem));
        intent.putExtra("premium_preview", isUsingPro);
        // Started from the host activity with request code 222, so the result reaches the
        // activity's onActivityResult rather than this fragment; theme-list previews use 333.
        this.fragment.requireActivity().startActivityForResult(intent, 222);
    }
}
