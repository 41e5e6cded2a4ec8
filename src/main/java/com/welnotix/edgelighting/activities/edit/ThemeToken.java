/*
 * Gives Gson the ThemeItem type for parsing stored theme JSON.
 */
package com.welnotix.edgelighting.activities.edit;

import model.ThemeItem;

import com.google.gson.reflect.TypeToken;

public final class ThemeToken extends TypeToken<ThemeItem> {
}
