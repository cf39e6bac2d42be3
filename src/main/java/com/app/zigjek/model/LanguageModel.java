/*
 * A plain data holder with getters only: a list of languages, each a display name and a short
 * code.
 */
package com.app.zigjek.model;

import java.util.List;

/**
 * The languages offered in the language dialog, read from res/raw/language_list.json.
 */
public class LanguageModel {
    private List<LanguageList> languageLists;

    public List<LanguageList> getLanguageLists() {
        return languageLists;
    }

    /**
     * Static, so an item can be created without an outer LanguageModel instance.
     */
    public static class LanguageList {
        private String name;
        private String shortCode;

        public String getName() {
            return name;
        }

        public String getShortCode() {
            return shortCode;
        }
    }
}
