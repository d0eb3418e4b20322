/*
 * Keeps a song catalogue in one SQLite table through Android's SQLiteOpenHelper and turns its rows
 * into DatabaseElementUspavanka objects. onCreate builds the whole table on a fresh install.
 * onUpgrade adds any of four later columns that an older table lacks, and it also clears a
 * preference flag. Read methods run a SELECT, walk the cursor and copy each column by name into a
 * new element; the list methods differ only in their WHERE clause. Flag columns hold the text "1"
 * or "0", written by setFavorite and setDownloaded and read back by isFavorite, isDownloaded and
 * the filtered lists.
 */
package com.dorrorix.music;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseUspavanke extends SQLiteOpenHelper {
    /**
     * Name of the database file the helper opens; the table inside it is TABLE_USPAVANKE.
     */
    private static final String DATABASE_NAME = "uspavanke";
    /**
     * Kept only so that onUpgrade, which gets no Context of its own, can reach the default
     * SharedPreferences.
     */
    private Context context;
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A new file gets onCreate
     * at this version, and a file with a lower stored version gets onUpgrade.
     */
    private static final int DATABASE_VERSION = 11;
    public static final String TABLE_USPAVANKE = "tabela_uspavanke";
    /**
     * Declared INTEGER PRIMARY KEY, so each value is unique and every lookup by id below matches
     * at most one row.
     */
    public static final String KEY_ID = "ID";
    public static final String KEY_IME  = "IME";
    public static final String KEY_STREAM ="STREAM";
    public static final String KEY_DUZINA  = "DUZINA";
    public static final String KEY_AUTOR  = "AUTOR";
    public static final String KEY_WEBSAJT  = "WEBSAJT";
    public static final String KEY_LYRICS  = "LYRICS";
    public static final String KEY_LICENCA  = "LICENCA";
    public static final String KEY_LICENCA_URL = "LICENCA_URL";
    public static final String KEY_JEZIK  = "JEZIK";
    /**
     * Stored as TEXT holding "1" or "0"; vratiSveFavorite and isFavorite treat only "1" as set.
     */
    public static final String KEY_FAVORIT  = "FAVORIT";
    public static final String KEY_LOKALNA_ADRESA  = "LOKALNA_ADRESA";
    public static final String KEY_JEDINSTVEN_ID_SA_SERVERA = "KEY_JEDINSTVEN_ID_SA_SERVERA";
    /**
     * This column, KEY_SONG_DOWNLOAD_ALLOWED, KEY_SONG_PERFORMER and KEY_PHOTO_URL are the four
     * that onUpgrade adds to older tables, so rows from before an upgrade hold NULL in them.
     */
    public static final String KEY_SONG_DOWNLOADED = "KEY_SONG_DOWNLOADED";
    public static final String KEY_SONG_DOWNLOAD_ALLOWED = "KEY_SONG_DOWNLOAD_ALLOWED";
    public static final String KEY_SONG_PERFORMER = "KEY_SONG_PERFORMER";
    public static final String KEY_PHOTO_URL = "KEY_PHOTO_URL";

    public DatabaseUspavanke(Context context)

    {

        // Passing a null factory gives the default cursors. Nothing is opened here; the file is
        // opened or created on the first getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db)

    {

        // Builds all 17 columns, every one but ID typed TEXT. A fresh install runs only this
        // method and never onUpgrade, so any column added in onUpgrade must also appear here.
        String CREATE_USPAVANKE_TABLE = "CREATE TABLE " + TABLE_USPAVANKE + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_IME + " TEXT,"
                + KEY_STREAM + " TEXT,"+KEY_DUZINA + " TEXT,"+KEY_AUTOR+" TEXT,"+KEY_WEBSAJT+" TEXT,"+KEY_LYRICS+" TEXT,"+KEY_LICENCA+" TEXT,"
                + KEY_LICENCA_URL+" TEXT,"+KEY_JEZIK+" TEXT,"+KEY_FAVORIT+" TEXT,"+KEY_LOKALNA_ADRESA+" TEXT,"
                +KEY_JEDINSTVEN_ID_SA_SERVERA+" TEXT,"+ KEY_SONG_DOWNLOADED + " TEXT,"
                + KEY_SONG_DOWNLOAD_ALLOWED + " TEXT,"+ KEY_SONG_PERFORMER + " TEXT,"
                + KEY_PHOTO_URL + " TEXT"+")";
        // Runs only when the database file is new, so the table cannot already exist at this
        // point.
        db.execSQL(CREATE_USPAVANKE_TABLE);
        Log.i("test_za_upgrade","prolazi kroz on create");

    }
    //kada dodajem novu kolonu onda menjam broj baze i dole u on update samo dodam kolonu
    //i u create tabele
    @Override

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)

    {
        // Runs on every upgrade, whatever the old version was. It writes false under
        // Staticke.KLJUC_BAZA_POPUNJENA before any column is touched, and apply() saves the value
        // in the background.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean(Staticke.KLJUC_BAZA_POPUNJENA, false).apply();
        Log.i("test_za_upgrade","prolazi kroz upgrade");
        boolean vec_postoji_kolona_download_allowed = false;
        // This query is used only for the column names its cursor reports. The row order and the
        // row data are never read.
        String selectQuery = "SELECT  * FROM " + TABLE_USPAVANKE+" ORDER BY "+KEY_ID;
        Cursor cursor1 = db.rawQuery(selectQuery, null);
        try {
            // getColumnIndex gives -1 for a column the table lacks, so this checks the schema. A
            // cursor knows its columns without any row, so an empty table is checked the same way.
            if (cursor1.getColumnIndex(KEY_SONG_DOWNLOAD_ALLOWED) != -1) {
                vec_postoji_kolona_download_allowed = true;
            }
        }
        catch (Exception e) {}
        cursor1.close();
        // Each column is checked and added on its own. An upgrade from any older version therefore
        // ends with all four, and no column is added twice.
        if(vec_postoji_kolona_download_allowed==false){
            Log.i("test_za_upgrade","dodaje kolonu download allowed");
            // SQLite appends the new column at the end of the table and gives every existing row
            // NULL in it.
            db.execSQL("ALTER TABLE " + TABLE_USPAVANKE + " ADD COLUMN " + KEY_SONG_DOWNLOAD_ALLOWED + " TEXT");

        }
        boolean vec_postoji_kolona_downloaded = false;
        // The same select-and-check pattern repeats with a fresh cursor for each of the remaining
        // three columns.
        Cursor cursor2 = db.rawQuery(selectQuery, null);
        try {
            if (cursor2.getColumnIndex(KEY_SONG_DOWNLOADED) != -1) {
                vec_postoji_kolona_downloaded = true;
            }
        }
        catch (Exception e) {}
        cursor2.close();
        if(vec_postoji_kolona_downloaded==false){
            Log.i("test_za_upgrade","dodaje kolonu downloaded");
            db.execSQL("ALTER TABLE " + TABLE_USPAVANKE + " ADD COLUMN " + KEY_SONG_DOWNLOADED + " TEXT");

        }
        boolean vec_postoji_kolona_performer = false;
        Cursor cursor3 = db.rawQuery(selectQuery, null);
        try {
            if (cursor3.getColumnIndex(KEY_SONG_PERFORMER) != -1) {
                vec_postoji_kolona_performer = true;
            }
        }
        catch (Exception e) {}
        cursor3.close();
        if(vec_postoji_kolona_performer==false){
            Log.i("test_za_upgrade","dodaje kolonu performer");
            db.execSQL("ALTER TABLE " + TABLE_USPAVANKE + " ADD COLUMN " + KEY_SONG_PERFORMER + " TEXT ");

        }
        boolean vec_postoji_kolona_photo_url = false;
        Cursor cursor4 = db.rawQuery(selectQuery, null);
        try {
            if (cursor4.getColumnIndex(KEY_PHOTO_URL) != -1) {
                vec_postoji_kolona_photo_url = true;
            }
        }
        catch (Exception e) {}
        cursor4.close();
        if(vec_postoji_kolona_photo_url==false){
            Log.i("test_za_upgrade","dodaje kolonu photo_url");
            db.execSQL("ALTER TABLE " + TABLE_USPAVANKE + " ADD COLUMN " + KEY_PHOTO_URL + " TEXT");

        }



    }

    /**
     * Returns every row as a new element, ordered by ID ascending; an empty table gives an empty
     * list, never null.
     */
    public ArrayList<DatabaseElementUspavanka> vratiSveUspavanke()

    {

        ArrayList<DatabaseElementUspavanka> elementList = new ArrayList<DatabaseElementUspavanka>();

        String selectQuery = "SELECT  * FROM " + TABLE_USPAVANKE+" ORDER BY "+KEY_ID;

        // The first call to getWritableDatabase opens the file, and it runs onCreate or onUpgrade
        // first if they are needed.
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst returns false when there are no rows, which skips the do-while. Without this
        // guard, the loop body would read from an empty cursor.
        if (cursor.moveToFirst()) {

            do

            {

                DatabaseElementUspavanka element = new DatabaseElementUspavanka();

                // Columns are found by name rather than by position. On an upgraded table, ALTER
                // TABLE has put the four newer columns at the end in a different order from
                // onCreate, so positions would not match.
                element.setID(cursor.getInt(cursor.getColumnIndex(KEY_ID)));

                element.setIme(cursor.getString(cursor.getColumnIndex(KEY_IME)));
                element.setStream(cursor.getString(cursor.getColumnIndex(KEY_STREAM)));
                element.setDuzina(cursor.getString(cursor.getColumnIndex(KEY_DUZINA)));
                element.setAutor(cursor.getString(cursor.getColumnIndex(KEY_AUTOR)));
                element.setWebsite(cursor.getString(cursor.getColumnIndex(KEY_WEBSAJT)));
                element.setLyrics(cursor.getString(cursor.getColumnIndex(KEY_LYRICS)));
                element.setLicenca(cursor.getString(cursor.getColumnIndex(KEY_LICENCA)));
                element.setLicencaUrl(cursor.getString(cursor.getColumnIndex(KEY_LICENCA_URL)));
                element.setPhotoUrl(cursor.getInt(cursor.getColumnIndex(KEY_PHOTO_URL)));
                element.setJezik(cursor.getString(cursor.getColumnIndex(KEY_JEZIK)));
                element.setFavorit(cursor.getString(cursor.getColumnIndex(KEY_FAVORIT)));
                element.setLokalnaAdresa(cursor.getString(cursor.getColumnIndex(KEY_LOKALNA_ADRESA)));
                element.setJedinstvenIdSaServera(cursor.getString(cursor.getColumnIndex(KEY_JEDINSTVEN_ID_SA_SERVERA)));
                element.setSongDownloadAllowed(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOAD_ALLOWED)));
                element.setSongDownloaded(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOADED)));
                element.setSongPerformer(cursor.getString(cursor.getColumnIndex(KEY_SONG_PERFORMER)));

                elementList.add(element);

            } while (cursor.moveToNext());

        }

        // Only the cursor is closed; the database stays open for later calls.
        cursor.close();


        return elementList;





    }

    /**
     * Runs the same query and mapping as vratiSveUspavanke and returns an equal list.
     */
    public ArrayList<DatabaseElementUspavanka> VratiSvePesme()

    {

        ArrayList<DatabaseElementUspavanka> elementList = new ArrayList<DatabaseElementUspavanka>();

        String selectQuery = "SELECT  * FROM " + TABLE_USPAVANKE+" ORDER BY "+KEY_ID;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            do

            {

                DatabaseElementUspavanka element = new DatabaseElementUspavanka();

                element.setID(cursor.getInt(cursor.getColumnIndex(KEY_ID)));

                element.setIme(cursor.getString(cursor.getColumnIndex(KEY_IME)));
                element.setStream(cursor.getString(cursor.getColumnIndex(KEY_STREAM)));
                element.setDuzina(cursor.getString(cursor.getColumnIndex(KEY_DUZINA)));
                element.setAutor(cursor.getString(cursor.getColumnIndex(KEY_AUTOR)));
                element.setWebsite(cursor.getString(cursor.getColumnIndex(KEY_WEBSAJT)));
                element.setLyrics(cursor.getString(cursor.getColumnIndex(KEY_LYRICS)));
                element.setLicenca(cursor.getString(cursor.getColumnIndex(KEY_LICENCA)));
                element.setLicencaUrl(cursor.getString(cursor.getColumnIndex(KEY_LICENCA_URL)));
                element.setPhotoUrl(cursor.getInt(cursor.getColumnIndex(KEY_PHOTO_URL)));
                element.setJezik(cursor.getString(cursor.getColumnIndex(KEY_JEZIK)));
                element.setFavorit(cursor.getString(cursor.getColumnIndex(KEY_FAVORIT)));
                element.setLokalnaAdresa(cursor.getString(cursor.getColumnIndex(KEY_LOKALNA_ADRESA)));
                element.setJedinstvenIdSaServera(cursor.getString(cursor.getColumnIndex(KEY_JEDINSTVEN_ID_SA_SERVERA)));
                element.setSongDownloadAllowed(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOAD_ALLOWED)));
                element.setSongDownloaded(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOADED)));
                element.setSongPerformer(cursor.getString(cursor.getColumnIndex(KEY_SONG_PERFORMER)));

                elementList.add(element);

            } while (cursor.moveToNext());

        }

        cursor.close();


        return elementList;





    }

    /**
     * Fills one element from the row whose ID equals id_uspavanke. If no row matches, the element
     * is returned just as its constructor left it, with no setter called.
     */
    public DatabaseElementUspavanka VratiUspavankuSaIdjem(int id_uspavanke)

    {

        DatabaseElementUspavanka element = new DatabaseElementUspavanka();

        // id_uspavanke is an int, so the id goes into the SQL unquoted as a plain number.
        String selectQuery = "SELECT  * FROM " + TABLE_USPAVANKE+" WHERE "+KEY_ID+"="+id_uspavanke;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // ID is the primary key, so this loop runs at most once.
        if (cursor.moveToFirst()) {

            do

            {

                element.setID(cursor.getInt(cursor.getColumnIndex(KEY_ID)));

                element.setIme(cursor.getString(cursor.getColumnIndex(KEY_IME)));
                element.setStream(cursor.getString(cursor.getColumnIndex(KEY_STREAM)));
                element.setDuzina(cursor.getString(cursor.getColumnIndex(KEY_DUZINA)));
                element.setAutor(cursor.getString(cursor.getColumnIndex(KEY_AUTOR)));
                element.setWebsite(cursor.getString(cursor.getColumnIndex(KEY_WEBSAJT)));
                element.setLyrics(cursor.getString(cursor.getColumnIndex(KEY_LYRICS)));
                element.setLicenca(cursor.getString(cursor.getColumnIndex(KEY_LICENCA)));
                element.setLicencaUrl(cursor.getString(cursor.getColumnIndex(KEY_LICENCA_URL)));
                element.setPhotoUrl(cursor.getInt(cursor.getColumnIndex(KEY_PHOTO_URL)));
                element.setJezik(cursor.getString(cursor.getColumnIndex(KEY_JEZIK)));
                element.setFavorit(cursor.getString(cursor.getColumnIndex(KEY_FAVORIT)));
                element.setLokalnaAdresa(cursor.getString(cursor.getColumnIndex(KEY_LOKALNA_ADRESA)));
                element.setJedinstvenIdSaServera(cursor.getString(cursor.getColumnIndex(KEY_JEDINSTVEN_ID_SA_SERVERA)));
                element.setSongDownloadAllowed(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOAD_ALLOWED)));
                element.setSongDownloaded(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOADED)));
                element.setSongPerformer(cursor.getString(cursor.getColumnIndex(KEY_SONG_PERFORMER)));

            } while (cursor.moveToNext());

        }

        cursor.close();


        return element;





    }

    /**
     * Calling delete with a null where clause removes every row but keeps the table and its
     * columns. The database is then closed, and the next getWritableDatabase call reopens it.
     */
    public void izbrisiSveUspavanke(){

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_USPAVANKE, null , null);
        db.close();
    }



    /**
     * Hands out the helper's open database. The set methods below use it for their updates.
     */
    public SQLiteDatabase vratiPokazivacNaBazu()

    {

        return  this.getWritableDatabase();

    }


    /**
     * Stores the flag as text. For example, setFavorite(5, true) sets FAVORIT to "1" in the row
     * whose ID is 5.
     */
    public boolean setFavorite(long rowId, boolean value) {
        String zaUpisUbazu="0";
        if(value==true)
            zaUpisUbazu="1";
        else
            zaUpisUbazu="0";
        ContentValues args = new ContentValues();

        args.put(KEY_FAVORIT, zaUpisUbazu);

        // update returns the number of rows changed. The result is therefore false when no row has
        // this id.
        return vratiPokazivacNaBazu().update(TABLE_USPAVANKE, args, KEY_ID + "=" + rowId, null) > 0;

    }
    /**
     * Reads FAVORIT for one id. A NULL value, a missing row (pom stays ""), or any text other than
     * "1" gives false. For example, a stored "1" gives true, while a stored "0" gives false.
     */
    public boolean isFavorite(int rowID) {

        String selectQuery = "SELECT "+KEY_FAVORIT+" FROM " + TABLE_USPAVANKE+" WHERE "+KEY_ID + " = " + rowID;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        String pom = "";
        // At most one row can match. The early return below closes the cursor and the database
        // itself, since it skips the closes at the end.
        if (cursor.moveToFirst()) {

            do

            {
                if(cursor.getString(0)==null){
                    cursor.close();
                    db.close();
                    return false; //ako je null onda znaci da nikad nije vracen tako da dira da vraca false
                }

                pom = cursor.getString(0);




            } while (cursor.moveToNext());

        }

        cursor.close();
        // Closing here means the next method that calls getWritableDatabase reopens the database.
        db.close();
        if(pom.equals("1"))
            return true;
        else
            return false;
    }
    /**
     * Works the same way as setFavorite, but on KEY_SONG_DOWNLOADED. Rows untouched since
     * onUpgrade added the column keep NULL until this is called.
     */
    public boolean setDownloaded(long rowId, boolean value) {
         String zaUpisUbazu="0";
        if(value==true)
            zaUpisUbazu="1";
        else
            zaUpisUbazu="0";
        ContentValues args = new ContentValues();

        args.put(KEY_SONG_DOWNLOADED, zaUpisUbazu);

        return vratiPokazivacNaBazu().update(TABLE_USPAVANKE, args, KEY_ID + "=" + rowId, null) > 0;

    }
    /**
     * Works the same way as isFavorite, on KEY_SONG_DOWNLOADED. A row from before the upgrade
     * still holds NULL, so it reads as not downloaded.
     */
    public boolean isDownloaded(int rowID) {

        String selectQuery = "SELECT "+KEY_SONG_DOWNLOADED+" FROM " + TABLE_USPAVANKE+" WHERE "+KEY_ID + " = " + rowID;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        String pom = "";
        if (cursor.moveToFirst()) {

            do

            {
                if(cursor.getString(0)==null){
                    cursor.close();
                    db.close();
                    return false; //ako je null onda znaci da nikad nije vracen tako da dira da vraca false
                }

                pom = cursor.getString(0);




            } while (cursor.moveToNext());

        }

        cursor.close();
        db.close();

        if(pom.equals("1"))
            return true;
        else
            return false;
    }
    /**
     * Overwrites KEY_LOKALNA_ADRESA for the row with this id. It returns true only when such a row
     * exists.
     */
    public boolean setLokalnaAdresa(long rowId, String localAdress) {

        ContentValues args = new ContentValues();

        args.put(KEY_LOKALNA_ADRESA, localAdress);

        return vratiPokazivacNaBazu().update(TABLE_USPAVANKE, args, KEY_ID + "=" + rowId, null) > 0;

    }
    /**
     * Returns the stored text for this id, or "" when no row has that id.
     */
    public String getLokalnaAdresa(int rowID) {

        String selectQuery = "SELECT "+KEY_LOKALNA_ADRESA+" FROM " + TABLE_USPAVANKE+" WHERE "+KEY_ID + " = " + rowID;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        String pom = "";
        if (cursor.moveToFirst()) {

            do

            {


                pom = cursor.getString(0);




            } while (cursor.moveToNext());

        }

        cursor.close();
        db.close();

        return pom;
    }

    /**
     * Returns the rows whose FAVORIT equals 1. The column has TEXT affinity, so SQLite compares
     * the literal 1 as the text "1", and a stored "1" matches.
     */
    public ArrayList<DatabaseElementUspavanka> vratiSveFavorite()

    {

        ArrayList<DatabaseElementUspavanka> elementList = new ArrayList<DatabaseElementUspavanka>();

        // A row holding "0" or NULL in FAVORIT is left out, which keeps this list consistent with
        // isFavorite.
        String selectQuery = "SELECT  * FROM " + TABLE_USPAVANKE+" where "+KEY_FAVORIT+"=1 ORDER BY "+KEY_ID;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            do

            {

                DatabaseElementUspavanka element = new DatabaseElementUspavanka();

                element.setID(cursor.getInt(cursor.getColumnIndex(KEY_ID)));

                element.setIme(cursor.getString(cursor.getColumnIndex(KEY_IME)));
                element.setStream(cursor.getString(cursor.getColumnIndex(KEY_STREAM)));
                element.setDuzina(cursor.getString(cursor.getColumnIndex(KEY_DUZINA)));
                element.setAutor(cursor.getString(cursor.getColumnIndex(KEY_AUTOR)));
                element.setWebsite(cursor.getString(cursor.getColumnIndex(KEY_WEBSAJT)));
                element.setLyrics(cursor.getString(cursor.getColumnIndex(KEY_LYRICS)));
                element.setLicenca(cursor.getString(cursor.getColumnIndex(KEY_LICENCA)));
                element.setLicencaUrl(cursor.getString(cursor.getColumnIndex(KEY_LICENCA_URL)));
                element.setPhotoUrl(cursor.getInt(cursor.getColumnIndex(KEY_PHOTO_URL)));
                element.setJezik(cursor.getString(cursor.getColumnIndex(KEY_JEZIK)));
                element.setFavorit(cursor.getString(cursor.getColumnIndex(KEY_FAVORIT)));
                element.setLokalnaAdresa(cursor.getString(cursor.getColumnIndex(KEY_LOKALNA_ADRESA)));
                element.setJedinstvenIdSaServera(cursor.getString(cursor.getColumnIndex(KEY_JEDINSTVEN_ID_SA_SERVERA)));
                element.setSongDownloadAllowed(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOAD_ALLOWED)));
                element.setSongDownloaded(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOADED)));
                element.setSongPerformer(cursor.getString(cursor.getColumnIndex(KEY_SONG_PERFORMER)));

                elementList.add(element);

            } while (cursor.moveToNext());

        }

        cursor.close();


        return elementList;





    }
    /**
     * Lists rows whose KEY_SONG_DOWNLOADED holds "1". It uses the same text comparison as
     * vratiSveFavorite and the same mapping as the other list methods.
     */
    public ArrayList<DatabaseElementUspavanka> vratiSveDownloadovane()

    {

        ArrayList<DatabaseElementUspavanka> elementList = new ArrayList<DatabaseElementUspavanka>();

        String selectQuery = "SELECT  * FROM " + TABLE_USPAVANKE+" where "+KEY_SONG_DOWNLOADED+"=1 ORDER BY "+KEY_ID;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            do

            {

                DatabaseElementUspavanka element = new DatabaseElementUspavanka();

                element.setID(cursor.getInt(cursor.getColumnIndex(KEY_ID)));

                element.setIme(cursor.getString(cursor.getColumnIndex(KEY_IME)));
                element.setStream(cursor.getString(cursor.getColumnIndex(KEY_STREAM)));
                element.setDuzina(cursor.getString(cursor.getColumnIndex(KEY_DUZINA)));
                element.setAutor(cursor.getString(cursor.getColumnIndex(KEY_AUTOR)));
                element.setWebsite(cursor.getString(cursor.getColumnIndex(KEY_WEBSAJT)));
                element.setLyrics(cursor.getString(cursor.getColumnIndex(KEY_LYRICS)));
                element.setLicenca(cursor.getString(cursor.getColumnIndex(KEY_LICENCA)));
                element.setLicencaUrl(cursor.getString(cursor.getColumnIndex(KEY_LICENCA_URL)));
                element.setPhotoUrl(cursor.getInt(cursor.getColumnIndex(KEY_PHOTO_URL)));
                element.setJezik(cursor.getString(cursor.getColumnIndex(KEY_JEZIK)));
                element.setFavorit(cursor.getString(cursor.getColumnIndex(KEY_FAVORIT)));
                element.setLokalnaAdresa(cursor.getString(cursor.getColumnIndex(KEY_LOKALNA_ADRESA)));
                element.setJedinstvenIdSaServera(cursor.getString(cursor.getColumnIndex(KEY_JEDINSTVEN_ID_SA_SERVERA)));
                element.setSongDownloadAllowed(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOAD_ALLOWED)));
                element.setSongDownloaded(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOADED)));
                element.setSongPerformer(cursor.getString(cursor.getColumnIndex(KEY_SONG_PERFORMER)));

                elementList.add(element);

            } while (cursor.moveToNext());

        }

        cursor.close();


        return elementList;





    }
    /**
     * Lists rows whose KEY_SONG_DOWNLOADED is not "1", ordered by ID.
     */
    public ArrayList<DatabaseElementUspavanka> vratiSveNeDownloadovane()

    {

        ArrayList<DatabaseElementUspavanka> elementList = new ArrayList<DatabaseElementUspavanka>();

        // In SQL, NULL != 1 yields NULL rather than true. A row still holding NULL from onUpgrade
        // is therefore left out of this list, while a row holding "0" is included.
        String selectQuery = "SELECT  * FROM " + TABLE_USPAVANKE+" where "+KEY_SONG_DOWNLOADED+"!=1 ORDER BY "+KEY_ID;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            do

            {

                DatabaseElementUspavanka element = new DatabaseElementUspavanka();

                // The mapping is the same by-name copy as in the other list methods, so a change
                // to the columns must be made in every one of them.
                element.setID(cursor.getInt(cursor.getColumnIndex(KEY_ID)));

                element.setIme(cursor.getString(cursor.getColumnIndex(KEY_IME)));
                element.setStream(cursor.getString(cursor.getColumnIndex(KEY_STREAM)));
                element.setDuzina(cursor.getString(cursor.getColumnIndex(KEY_DUZINA)));
                element.setAutor(cursor.getString(cursor.getColumnIndex(KEY_AUTOR)));
                element.setWebsite(cursor.getString(cursor.getColumnIndex(KEY_WEBSAJT)));
                element.setLyrics(cursor.getString(cursor.getColumnIndex(KEY_LYRICS)));
                element.setLicenca(cursor.getString(cursor.getColumnIndex(KEY_LICENCA)));
                element.setLicencaUrl(cursor.getString(cursor.getColumnIndex(KEY_LICENCA_URL)));
                element.setPhotoUrl(cursor.getInt(cursor.getColumnIndex(KEY_PHOTO_URL)));
                element.setJezik(cursor.getString(cursor.getColumnIndex(KEY_JEZIK)));
                element.setFavorit(cursor.getString(cursor.getColumnIndex(KEY_FAVORIT)));
                element.setLokalnaAdresa(cursor.getString(cursor.getColumnIndex(KEY_LOKALNA_ADRESA)));
                element.setJedinstvenIdSaServera(cursor.getString(cursor.getColumnIndex(KEY_JEDINSTVEN_ID_SA_SERVERA)));
                element.setSongDownloadAllowed(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOAD_ALLOWED)));
                element.setSongDownloaded(cursor.getString(cursor.getColumnIndex(KEY_SONG_DOWNLOADED)));
                element.setSongPerformer(cursor.getString(cursor.getColumnIndex(KEY_SONG_PERFORMER)));

                elementList.add(element);

            } while (cursor.moveToNext());

        }

        cursor.close();


        return elementList;





    }

}
