/*
 * Reads a text asset, such as a JSON data file, into a single string.
 */
package com.sj33333.czwfd.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

        public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager manager = context.getAssets();
        // Lines are joined without their line breaks, which does not change the meaning of JSON.
        // The reader uses the platform default charset, which is UTF-8 on Android. On an
        // IOException such as a missing asset, the text read so far is returned, often an empty
        // string.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(manager.open(fileName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
