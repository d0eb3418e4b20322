/*
 * Holds one song's values as a plain bean, with a getter and setter for each field and no checks
 * or logic of its own. The database helper's read methods return lists of these, and the tests
 * compare each getter with the value written under the matching column constant. Most fields are
 * text; ID and photoUrl are ints.
 */
package com.dorrorix.music;

/**
 * One row of DatabaseUspavanke.TABLE_USPAVANKE, one field a column.
 */
public class DatabaseElementUspavanka {
    /**
     * Stays 0, with every string null, when no row was copied in; the tests expect exactly that
     * for a lookup by an id that has no row.
     */
    private int ID;
    private String ime;
    private String stream;
    private String duzina;
    private String autor;
    private String website;
    private String lyrics;
    private String licenca;
    private String licencaUrl;
    /**
     * An int, unlike its text neighbours, so it can't show a NULL column: the tests store 100 + id
     * here and read the same number back, and check NULL only through a raw cursor.
     */
    private int photoUrl;
    private String jezik;
    /**
     * Text rather than a boolean: the tests read "1" after a song is marked favourite and "0"
     * after the mark is removed.
     */
    private String favorit;
    /**
     * The local file path, such as /sdcard/uspavanke/2.mp3 in the tests; it is null when the
     * column was never written.
     */
    private String lokalnaAdresa;
    private String jedinstvenIdSaServera;
    /**
     * This field and the next two are null for rows written before the upgrade added their
     * columns.
     */
    private String songDownloadAllowed;
    private String songDownloaded;
    private String songPerformer;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getIme() {
        return ime;
    }

    public void setIme(String ime) {
        this.ime = ime;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getDuzina() {
        return duzina;
    }

    public void setDuzina(String duzina) {
        this.duzina = duzina;
    }

    public String getAutor() {
        return autor;
    }

    public void setAutor(String autor) {
        this.autor = autor;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public String getLicenca() {
        return licenca;
    }

    public void setLicenca(String licenca) {
        this.licenca = licenca;
    }

    public String getLicencaUrl() {
        return licencaUrl;
    }

    public void setLicencaUrl(String licencaUrl) {
        this.licencaUrl = licencaUrl;
    }

    public int getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(int photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getJezik() {
        return jezik;
    }

    public void setJezik(String jezik) {
        this.jezik = jezik;
    }

    public String getFavorit() {
        return favorit;
    }

    public void setFavorit(String favorit) {
        this.favorit = favorit;
    }

    public String getLokalnaAdresa() {
        return lokalnaAdresa;
    }

    public void setLokalnaAdresa(String lokalnaAdresa) {
        this.lokalnaAdresa = lokalnaAdresa;
    }

    public String getJedinstvenIdSaServera() {
        return jedinstvenIdSaServera;
    }

    public void setJedinstvenIdSaServera(String jedinstvenIdSaServera) {
        this.jedinstvenIdSaServera = jedinstvenIdSaServera;
    }

    public String getSongDownloadAllowed() {
        return songDownloadAllowed;
    }

    public void setSongDownloadAllowed(String songDownloadAllowed) {
        this.songDownloadAllowed = songDownloadAllowed;
    }

    public String getSongDownloaded() {
        return songDownloaded;
    }

    public void setSongDownloaded(String songDownloaded) {
        this.songDownloaded = songDownloaded;
    }

    public String getSongPerformer() {
        return songPerformer;
    }

    public void setSongPerformer(String songPerformer) {
        this.songPerformer = songPerformer;
    }
}
