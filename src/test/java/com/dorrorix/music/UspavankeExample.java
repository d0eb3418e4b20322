/*
 * Inserts three songs through the helper's raw handle, then sets a favourite, download flags and a
 * local path through its setters. It prints what each read method returns, so one run shows how
 * the flags come back from the database.
 */
package com.dorrorix.music;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example: the caller's part, run once under Robolectric with
 * mvn -B -q test -Dtest=UspavankeExample (the plain test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class UspavankeExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseUspavanke baza = new DatabaseUspavanke(context);
        // Each entry is id, name and author; the id is parsed into KEY_ID and also used to build
        // the stream URL.
        String[][] pesme = {{"1", "Spavaj, zlato", "Narodna"}, {"2", "Nina, nana", "Narodna"},
                {"3", "Mesecina", "Autor nepoznat"}};
        for (String[] p : pesme) {
            ContentValues v = new ContentValues();
            v.put(DatabaseUspavanke.KEY_ID, Integer.parseInt(p[0]));
            v.put(DatabaseUspavanke.KEY_IME, p[1]);
            v.put(DatabaseUspavanke.KEY_AUTOR, p[2]);
            v.put(DatabaseUspavanke.KEY_STREAM, "https://example.org/uspavanke/" + p[0] + ".mp3");
            baza.vratiPokazivacNaBazu().insert(DatabaseUspavanke.TABLE_USPAVANKE, null, v);
        }
        baza.setFavorite(2, true);
        baza.setDownloaded(1, true);
        // Song 2 is never given a download flag, so its NULL keeps it out of the not-downloaded
        // list and only song 3 is printed there.
        baza.setDownloaded(3, false);
        baza.setLokalnaAdresa(1, "/sdcard/uspavanke/1.mp3");

        System.out.println("vratiSveUspavanke:");
        for (DatabaseElementUspavanka e : baza.vratiSveUspavanke()) {
            System.out.println("  " + opis(e));
        }
        System.out.println("VratiUspavankuSaIdjem(3): " + opis(baza.VratiUspavankuSaIdjem(3)));
        for (DatabaseElementUspavanka e : baza.vratiSveFavorite()) {
            System.out.println("vratiSveFavorite: " + opis(e));
        }
        for (DatabaseElementUspavanka e : baza.vratiSveDownloadovane()) {
            System.out.println("vratiSveDownloadovane: " + opis(e));
        }
        for (DatabaseElementUspavanka e : baza.vratiSveNeDownloadovane()) {
            System.out.println("vratiSveNeDownloadovane: " + opis(e));
        }
        System.out.println("getLokalnaAdresa(1): " + baza.getLokalnaAdresa(1));
        // Closes the helper, which the run method created itself.
        baza.close();
    }

    private static String opis(DatabaseElementUspavanka e) {
        return e.getID() + " " + e.getIme() + " (" + e.getAutor() + ") stream=" + e.getStream()
                + " favorit=" + e.getFavorit() + " downloaded=" + e.getSongDownloaded()
                + " lokalna=" + e.getLokalnaAdresa();
    }
}
