package com.dorrorix.music;

public class Staticke {
    // Default SharedPreferences key: false once onUpgrade has run, so the app fills the table again.
    public static final String KLJUC_BAZA_POPUNJENA = "KLJUC_BAZA_POPUNJENA";
}
