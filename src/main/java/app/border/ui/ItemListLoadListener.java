/*
 * Receives the list of icon groups and picks which group the design fragment's title and icon
 * adapters show, based on the current theme. The groups are appended to the fragment's
 * itemDataList, and the title adapter is first set to the theme's title name. Then one of three
 * lookups runs: by group name when a title is selected, by the first path of the theme's icon when
 * none is, or the first group when the theme has neither. A match writes that group's icons into
 * the icon adapter. Any read of adapterTitle that finds it null ends in an exception.
 */
package app.border.ui;

import com.welnotix.edgelighting.icon.item.ItemData;
import com.welnotix.edgelighting.icon.item.ItemIcon;
import com.welnotix.edgelighting.icon.item.ItemPaths;

import java.util.ArrayList;
import java.util.List;

import adapter.IconAdapter;
import adapter.TitleAdapter;
import icons.FlowExtKt;
import model.ThemeItem;
import util.Checks;

public final class ItemListLoadListener implements FlowExtKt.SelectionListener {
    public final DesignFragment owner;

    public ItemListLoadListener(DesignFragment designFragment) {
        this.owner = designFragment;
    }

    @Override
    public final void updateIcons(List<ItemData> list) {
        Checks.checkNotNullParameter(list, "arr");
        DesignFragment designFragment = this.owner;
        // addAll appends, so the indexes below cover every group added so far, not only the groups
        // in this call's list.
        designFragment.itemDataList.addAll(list);
        TitleAdapter titleAdapter = designFragment.adapterTitle;
        if (titleAdapter != null) {
            String str = designFragment.currentTheme().titleName;
            Checks.checkNotNull(str);
            // The title starts as the theme's title name. An empty one leads to the icon lookup; a
            // non-empty one leads to the name lookup.
            titleAdapter.setTitle(str);
            TitleAdapter titleAdapter2 = designFragment.adapterTitle;
            if (titleAdapter2 != null) {
                if (titleAdapter2.selectedTitle.length() == 0) {
                    // The icon lookup needs the theme's icon. Without one, control drops to the
                    // first-group fallback below.
                    if (designFragment.currentTheme().icon != null) {
                        // Find the group whose icon matches the theme's icon by its first path
                        int size = designFragment.itemDataList.size();
                        // Every icon of every group is compared. Since get(0) is read, each icon,
                        // and the theme's icon too, must have at least one path.
                        for (int i = 0; i < size; i++) {
                            ArrayList<ItemIcon> icons = ((ItemData) designFragment.itemDataList.get(i)).getIcons();
                            Checks.checkNotNull(icons);
                            int size2 = icons.size();
                            int i2 = 0;
                            while (i2 < size2) {
                                ArrayList<ItemIcon> icons2 = ((ItemData) designFragment.itemDataList.get(i)).getIcons();
                                Checks.checkNotNull(icons2);
                                ArrayList<ItemPaths> paths = icons2.get(i2).getPaths();
                                Checks.checkNotNull(paths);
                                String data = paths.get(0).getData();
                                ItemIcon itemIcon = designFragment.currentTheme().icon;
                                Checks.checkNotNull(itemIcon);
                                ArrayList<ItemPaths> paths2 = itemIcon.getPaths();
                                Checks.checkNotNull(paths2);
                                // Only the data string of the first path decides a match, and
                                // later paths are never compared.
                                if (Checks.areEqual(data, paths2.get(0).getData())) {
                                    TitleAdapter titleAdapter3 = designFragment.adapterTitle;
                                    if (titleAdapter3 != null) {
                                        String name = ((ItemData) designFragment.itemDataList.get(i)).getName();
                                        Checks.checkNotNull(name);
                                        titleAdapter3.setTitle(name);
                                        ThemeItem themeItem2 = designFragment.currentTheme();
                                        String name2 = ((ItemData) designFragment.itemDataList.get(i)).getName();
                                        Checks.checkNotNull(name2);
                                        // The title name is rewritten to the group name, so the
                                        // next load takes the name lookup instead.
                                        themeItem2.titleName = name2;
                                        // This passes true. In the name lookup the same flag is
                                        // instead whether the theme's title name equals the group
                                        // name.
                                        IconAdapter iconAdapter = designFragment.iconAdapter;
                                        if (iconAdapter != null) {
                                            ArrayList<ItemIcon> icons3 = ((ItemData) designFragment.itemDataList.get(i)).getIcons();
                                            Checks.checkNotNull(icons3);
                                            iconAdapter.setIcons(icons3, true);
                                        }
                                        // break leaves only the inner icon loop, and the outer
                                        // loop still goes on through the remaining groups.
                                        break;
                                    }
                                    // Reached when adapterTitle is null at a match. The exception
                                    // stops the rest of the update.
                                    Checks.throwUninitializedPropertyAccessException("adapterTitle");
                                    throw null;
                                }
                                i2++;
                            }
                        }
                        // Returns whether or not a match was found. Without a match, the title
                        // adapter keeps the title set above and the icon adapter is untouched.
                        return;
                    }
                } else {
                    // Name lookup: the first group whose name equals selectedTitle wins, and the
                    // method returns right after it.
                    int size3 = designFragment.itemDataList.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        String name3 = ((ItemData) designFragment.itemDataList.get(i3)).getName();
                        Checks.checkNotNull(name3);
                        TitleAdapter titleAdapter4 = designFragment.adapterTitle;
                        if (titleAdapter4 != null) {
                            if (Checks.areEqual(name3, titleAdapter4.selectedTitle)) {
                                IconAdapter iconAdapter2 = designFragment.iconAdapter;
                                if (iconAdapter2 != null) {
                                    String str2 = designFragment.currentTheme().titleName;
                                    Checks.checkNotNull(str2);
                                    String name4 = ((ItemData) designFragment.itemDataList.get(i3)).getName();
                                    Checks.checkNotNull(name4);
                                    // For example, a theme title name equal to the matched group's
                                    // name gives true, and any other name gives false.
                                    boolean areEqual = Checks.areEqual(str2, name4);
                                    ArrayList<ItemIcon> icons4 = ((ItemData) designFragment.itemDataList.get(i3)).getIcons();
                                    Checks.checkNotNull(icons4);
                                    iconAdapter2.setIcons(icons4, areEqual);
                                }
                                return;
                            }
                        } else {
                            // If adapterTitle is null when a group is checked, this ends in an
                            // exception, even partway through the loop.
                            Checks.throwUninitializedPropertyAccessException("adapterTitle");
                            throw null;
                        }
                    }
                    // No group name matched, so the icon adapter keeps what it held and the title
                    // set above stays.
                    return;
                }
                // No title and no icon: fall back to the first group
                TitleAdapter titleAdapter5 = designFragment.adapterTitle;
                if (titleAdapter5 != null) {
                    // Needs at least one group, because an empty itemDataList makes get(0) throw.
                    String name5 = ((ItemData) designFragment.itemDataList.get(0)).getName();
                    Checks.checkNotNull(name5);
                    titleAdapter5.setTitle(name5);
                    ThemeItem themeItem3 = designFragment.currentTheme();
                    String name6 = ((ItemData) designFragment.itemDataList.get(0)).getName();
                    Checks.checkNotNull(name6);
                    // The first group's name becomes the theme's title name as well as the shown
                    // title.
                    themeItem3.titleName = name6;
                    IconAdapter iconAdapter3 = designFragment.iconAdapter;
                    if (iconAdapter3 != null) {
                        ArrayList<ItemIcon> icons5 = ((ItemData) designFragment.itemDataList.get(0)).getIcons();
                        Checks.checkNotNull(icons5);
                        iconAdapter3.setIcons(icons5, true);
                        return;
                    }
                    return;
                }
                Checks.throwUninitializedPropertyAccessException("adapterTitle");
                throw null;
            }
            Checks.throwUninitializedPropertyAccessException("adapterTitle");
            throw null;
        }
        // If adapterTitle is null at the start, the exception comes after the groups have already
        // been appended, with nothing else changed.
        Checks.throwUninitializedPropertyAccessException("adapterTitle");
        throw null;
    }
}
