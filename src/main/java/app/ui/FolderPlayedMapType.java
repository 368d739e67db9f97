/*
 * Type token that lets Gson parse the stored folder played-video map into HashMap<String, String>.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

public final class FolderPlayedMapType extends TypeToken<HashMap<String, String>> {
}
