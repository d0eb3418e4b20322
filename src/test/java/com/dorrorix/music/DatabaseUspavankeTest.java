/*
 * Robolectric tests of DatabaseUspavanke through its public methods and raw SQL on the handle that
 * vratiPokazivacNaBazu returns. Each test gets its own helper in the field baza, and zatvori
 * closes it afterwards. Upgrade tests build a version 10 file under the name uspavanke with
 * staraBaza before the helper's first read. That read then upgrades the file, and the test checks
 * the columns with kolone and the surviving rows with idjevi. The other tests insert rows with
 * pesma or punaPesma and check what the query and flag methods return. Some of those methods close
 * the database, so every access fetches the handle again.
 */
package com.dorrorix.music;

import static com.dorrorix.music.DatabaseUspavanke.*;
import static org.junit.Assert.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUspavankeTest {
    /** The text columns of the table before version 11, and the four that onUpgrade adds. */
    private static final String[] STARE = {KEY_IME, KEY_STREAM, KEY_DUZINA, KEY_AUTOR, KEY_WEBSAJT,
            KEY_LYRICS, KEY_LICENCA, KEY_LICENCA_URL, KEY_JEZIK, KEY_FAVORIT, KEY_LOKALNA_ADRESA,
            KEY_JEDINSTVEN_ID_SA_SERVERA};
    /**
     * KEY_PHOTO_URL is listed here so that staraBaza and punaPesma treat it like the other added
     * columns, even though punaPesma then replaces its text value with a number.
     */
    private static final String[] NOVE = {KEY_SONG_DOWNLOAD_ALLOWED, KEY_SONG_DOWNLOADED,
            KEY_SONG_PERFORMER, KEY_PHOTO_URL};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets a new
     * helper; writesSongs relies on the table starting empty.
     */
    private DatabaseUspavanke baza = new DatabaseUspavanke(context);

    @After
    public void zatvori() {
        baza.close();
    }

    @Test
    public void newDatabaseHasAllColumnsAndLeavesThePreferenceUnset() {
        // A new database must be created with all 17 columns, and creating it, unlike upgrading,
        // must not write the preference at all.
        assertEquals(sveKolone(), kolone(baza.vratiPokazivacNaBazu()));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context)
                .contains(Staticke.KLJUC_BAZA_POPUNJENA));
    }

    @Test
    public void upgradeAddsTheFourColumnsAndKeepsOldRows() {
        // The old file has to exist before the helper opens anything, so the next read finds
        // version 10 and upgrades it.
        staraBaza(false, 2);
        List<DatabaseElementUspavanka> pesme = baza.vratiSveUspavanke();
        // The default is true, so this passes only if the upgrade stored false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(Staticke.KLJUC_BAZA_POPUNJENA, true));
        assertEquals(sveKolone(), kolone(baza.vratiPokazivacNaBazu()));
        assertEquals(Arrays.asList(1, 2), idjevi(pesme));
        assertEquals("Pesma 2", pesme.get(1).getIme());
        // Columns added by the upgrade are NULL in rows that existed before it.
        assertNull(pesme.get(1).getSongDownloadAllowed());
        assertNull(pesme.get(1).getSongDownloaded());
        assertNull(pesme.get(1).getSongPerformer());
        // The raw query is needed because getPhotoUrl returns an int and can't show that the
        // column is NULL.
        Cursor c = baza.vratiPokazivacNaBazu().rawQuery("SELECT " + KEY_PHOTO_URL + " FROM " + TABLE_USPAVANKE, null);
        assertTrue(c.moveToFirst() && c.isNull(0));
        c.close();
    }

    @Test
    public void upgradeOfAnEmptyTableAddsOnlyTheMissingColumns() {
        // With false the file lacks the four columns; with true it already has them, so the
        // upgrade must not add them again, since SQLite rejects adding a column that already
        // exists.
        for (boolean saNovimKolonama : new boolean[] {false, true}) {
            // The helper must let go of its handle before the file is deleted, so that its next
            // call opens the new file.
            baza.close();
            context.deleteDatabase("uspavanke");
            staraBaza(saNovimKolonama, 0);
            assertEquals(sveKolone(), kolone(baza.vratiPokazivacNaBazu()));
        }
    }

    @Test
    public void writesSongs() {
        SQLiteDatabase db = baza.vratiPokazivacNaBazu();
        // The table's key is an INTEGER PRIMARY KEY, so insert returns the id that was given: 1,
        // then 2.
        assertEquals(1, db.insert(TABLE_USPAVANKE, null, pesma(1)));
        assertEquals(2, db.insert(TABLE_USPAVANKE, null, pesma(2)));
        assertEquals(2, DatabaseUtils.queryNumEntries(db, TABLE_USPAVANKE));
    }

    @Test
    public void listsAllSongsInIdOrderWithEveryColumn() {
        // Rows go in as 5, 2, 9, and both listing methods must return them as 2, 5, 9.
        upisi(punaPesma(5), punaPesma(2), punaPesma(9));
        for (List<DatabaseElementUspavanka> pesme : List.of(baza.vratiSveUspavanke(), baza.VratiSvePesme())) {
            assertEquals(Arrays.asList(2, 5, 9), idjevi(pesme));
            for (DatabaseElementUspavanka pesma : pesme) {
                proveriPunuPesmu(pesma.getID(), pesma);
            }
        }
    }

    @Test
    public void oneSongById() {
        upisi(punaPesma(5), punaPesma(9));
        proveriPunuPesmu(9, baza.VratiUspavankuSaIdjem(9));
        // A missing id gives back an empty element rather than null, with ID 0 and a null name.
        DatabaseElementUspavanka nema = baza.VratiUspavankuSaIdjem(4);
        assertEquals(0, nema.getID());
        assertNull(nema.getIme());
    }

    @Test
    public void deleteAllLeavesAWorkingEmptyTable() {
        upisi(pesma(1), pesma(2));
        // Deleting must leave the table usable: a later insert of id 3 is the only row listed.
        baza.izbrisiSveUspavanke();
        assertTrue(baza.vratiSveUspavanke().isEmpty());
        upisi(pesma(3));
        assertEquals(Arrays.asList(3), idjevi(baza.vratiSveUspavanke()));
    }

    @Test
    public void favourites() {
        upisi(pesma(1), pesma(2), pesma(3));
        // Returns true because a row with id 1 exists; the missing-row test below expects false
        // for id 7.
        assertTrue(baza.setFavorite(1, true));
        baza.setFavorite(3, true);
        // Clearing the mark writes "0", which VratiUspavankuSaIdjem(3) shows below.
        baza.setFavorite(3, false);
        assertTrue(baza.isFavorite(1));
        assertFalse(baza.isFavorite(3));
        // isFavorite closed the database; the helper opens it again.
        assertEquals(Arrays.asList(1), idjevi(baza.vratiSveFavorite()));
        assertEquals("1", baza.VratiUspavankuSaIdjem(1).getFavorit());
        assertEquals("0", baza.VratiUspavankuSaIdjem(3).getFavorit());
    }

    @Test
    public void downloads() {
        upisi(pesma(1), pesma(2), pesma(3));
        assertTrue(baza.setDownloaded(1, true));
        // Writing false stores a value, so row 2 shows up in the not-downloaded list while row 3
        // does not.
        baza.setDownloaded(2, false);
        assertTrue(baza.isDownloaded(1));
        assertFalse(baza.isDownloaded(2));
        assertEquals(Arrays.asList(1), idjevi(baza.vratiSveDownloadovane()));
        // Row 3 was never written, and NULL != 1 does not match.
        assertEquals(Arrays.asList(2), idjevi(baza.vratiSveNeDownloadovane()));
    }

    @Test
    public void localFileOfASong() {
        upisi(pesma(1), pesma(2));
        assertTrue(baza.setLokalnaAdresa(2, "/sdcard/uspavanke/2.mp3"));
        assertEquals("/sdcard/uspavanke/2.mp3", baza.getLokalnaAdresa(2));
    }

    @Test
    public void missingRowsAndNullColumns() {
        upisi(pesma(1));
        // No row has id 7, so each setter returns false.
        assertFalse(baza.setFavorite(7, true));
        assertFalse(baza.setDownloaded(7, true));
        assertFalse(baza.setLokalnaAdresa(7, "/sdcard/7.mp3"));
        assertFalse(baza.isFavorite(1));
        assertFalse(baza.isFavorite(7));
        assertFalse(baza.isDownloaded(1));
        assertFalse(baza.isDownloaded(7));
        // An existing row with a NULL column gives null, while a missing row gives an empty
        // string.
        assertNull(baza.getLokalnaAdresa(1));
        assertEquals("", baza.getLokalnaAdresa(7));
    }

    /**
     * Only the id and name are set, so every other column stays NULL.
     */
    private static ContentValues pesma(int id) {
        ContentValues v = new ContentValues();
        v.put(KEY_ID, id);
        v.put(KEY_IME, "Pesma " + id);
        return v;
    }

    /** Every column set: each text column to its name and the id, KEY_PHOTO_URL to 100 + id. */
    private static ContentValues punaPesma(int id) {
        ContentValues v = pesma(id);
        for (String kolona : STARE) {
            v.put(kolona, kolona + id);
        }
        for (String kolona : NOVE) {
            v.put(kolona, kolona + id);
        }
        // This replaces the text value that the NOVE loop put under the same key.
        v.put(KEY_PHOTO_URL, 100 + id);
        return v;
    }

    /**
     * Checks each getter against the value punaPesma put in its column, so a column read into the
     * wrong field fails here.
     */
    private static void proveriPunuPesmu(int id, DatabaseElementUspavanka p) {
        assertEquals(id, p.getID());
        assertEquals(KEY_IME + id, p.getIme());
        assertEquals(KEY_STREAM + id, p.getStream());
        assertEquals(KEY_DUZINA + id, p.getDuzina());
        assertEquals(KEY_AUTOR + id, p.getAutor());
        assertEquals(KEY_WEBSAJT + id, p.getWebsite());
        assertEquals(KEY_LYRICS + id, p.getLyrics());
        assertEquals(KEY_LICENCA + id, p.getLicenca());
        assertEquals(KEY_LICENCA_URL + id, p.getLicencaUrl());
        assertEquals(100 + id, p.getPhotoUrl());
        assertEquals(KEY_JEZIK + id, p.getJezik());
        assertEquals(KEY_FAVORIT + id, p.getFavorit());
        assertEquals(KEY_LOKALNA_ADRESA + id, p.getLokalnaAdresa());
        assertEquals(KEY_JEDINSTVEN_ID_SA_SERVERA + id, p.getJedinstvenIdSaServera());
        assertEquals(KEY_SONG_DOWNLOAD_ALLOWED + id, p.getSongDownloadAllowed());
        assertEquals(KEY_SONG_DOWNLOADED + id, p.getSongDownloaded());
        assertEquals(KEY_SONG_PERFORMER + id, p.getSongPerformer());
    }

    private void upisi(ContentValues... pesme) {
        for (ContentValues p : pesme) {
            baza.vratiPokazivacNaBazu().insert(TABLE_USPAVANKE, null, p);
        }
    }

    /** A version 10 file: the old columns, with the four new ones too if asked, and some rows. */
    private void staraBaza(boolean saNovimKolonama, int redova) {
        // The file is opened directly, not through the helper, so none of the helper's create or
        // upgrade code runs while it is built.
        SQLiteDatabase db = context.openOrCreateDatabase("uspavanke", Context.MODE_PRIVATE, null);
        // Every column but KEY_ID is TEXT, including KEY_PHOTO_URL when saNovimKolonama is true;
        // with false the file ends at KEY_JEDINSTVEN_ID_SA_SERVERA.
        db.execSQL("CREATE TABLE " + TABLE_USPAVANKE + "(" + KEY_ID + " INTEGER PRIMARY KEY, "
                + String.join(" TEXT, ", STARE) + " TEXT"
                + (saNovimKolonama ? ", " + String.join(" TEXT, ", NOVE) + " TEXT" : "") + ")");
        for (int i = 1; i <= redova; i++) {
            db.insert(TABLE_USPAVANKE, null, pesma(i));
        }
        // Version 10 is below the helper's version, so its next open upgrades the file.
        db.setVersion(10);
        db.close();
    }

    /**
     * 12 old names, 4 new ones and KEY_ID make 17 names, the full column set compared against
     * kolone.
     */
    private static Set<String> sveKolone() {
        Set<String> imena = new HashSet<>(Arrays.asList(STARE));
        imena.addAll(Arrays.asList(NOVE));
        imena.add(KEY_ID);
        return imena;
    }

    private static Set<String> kolone(SQLiteDatabase db) {
        Set<String> imena = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + TABLE_USPAVANKE + ")", null);
        while (c.moveToNext()) {
            imena.add(c.getString(1));
        }
        c.close();
        return imena;
    }

    /**
     * Keeps the list's order, so comparing with Arrays.asList also checks the order of the rows.
     */
    private static List<Integer> idjevi(List<DatabaseElementUspavanka> pesme) {
        List<Integer> idjevi = new ArrayList<>();
        for (DatabaseElementUspavanka p : pesme) {
            idjevi.add(p.getID());
        }
        return idjevi;
    }
}
