/*
 * Stores and reads user fields in the private SharedPreferences file "DATA". The save methods
 * write two keys at once and persist them asynchronously with apply. Every getter returns an empty
 * string when its key was never saved, so callers test for "" rather than null.
 */
package com.evnelin.regalosfreeapp.commons;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferencias {
    /**
     * The idUser argument is stored under "idGame" and nick under "username", and the getters must
     * read those same keys.
     */
    public static void saveDataUser(Context context, String idUser, String nick){
        SharedPreferences.Editor preferencias = context.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
        preferencias.putString("username", nick);
        preferencias.putString("idGame", idUser);
        preferencias.apply();
    }

    public static String getIdUser(Context context){
        SharedPreferences preferences = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        return preferences.getString("idGame", "");
    }

    public static String getNick(Context context){
        SharedPreferences prefs = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        return prefs.getString("username", "");
    }

    public static String getNickReal(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        return prefs.getString("nickRealJuego", "");
    }

    /**
     * This is the only writer of "region" and "nickRealJuego"; saveDataUser leaves them untouched.
     */
    public static void saveNickReal(Context context, String nickRealJuego, String region){
        SharedPreferences.Editor preferencias = context.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
        preferencias.putString("nickRealJuego", nickRealJuego);
        preferencias.putString("region", region);
        preferencias.apply();
    }

    public static String getRegion(Context context){
        SharedPreferences preferences = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        return preferences.getString("region", "");
    }
}
