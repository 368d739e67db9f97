/*
 * Gson type token that captures Map<String, String> for deserializing string-to-string JSON maps.
 */
package app.ui2;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, String>> {}
