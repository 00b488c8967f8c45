/*
 * Supplies a tasbih counter with two fixed, lazily built catalogs of ZikrRecord entries, plus
 * helpers for file paths, per-activity preferences, screen-derived sizes and timestamps. Each
 * catalog entry goes through createDhikrItem, which keeps the text as displayName and stores its
 * toSlug form as zikrName. The two catalogs are cached in public static fields and share the same
 * entry layout. The path helpers all work under the app's private files directory, and the image
 * helpers create an images subdirectory as a side effect. The preference helpers read and write
 * the calling activity's own preferences file, and getScreenScaledSize consults isLargeScreen
 * before it chooses a width multiplier.
 */
package app.tasbih;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.garvavan.ZikrRecord;

import java.io.File;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import app.display.ScreenScale;

/**
 * Holds only static members, and because it is abstract it cannot be instantiated directly, so
 * callers use it only through its static methods and the two public list fields.
 */
public abstract class DhikrUtils {
    /**
     * Cache for the escaped-Unicode catalog, null until getArabicDhikrs first runs. It is public
     * and non-final, so any code can replace or clear it, and setting it back to null makes the
     * next getArabicDhikrs call build a fresh list. The raw ArrayList holds ZikrRecord objects.
     */
    public static ArrayList arabicDhikrs;
    /**
     * Builds the catalog on the first call and returns the very same ArrayList on every later
     * call, so adding, removing or editing entries through the returned List changes what all
     * later callers see. Each entry comes from createDhikrItem, so its zikrName is the toSlug form
     * of the literal passed in.
     */
    public static List getArabicDhikrs() {
        // The null test is the only build guard. The field is assigned on the next line before any
        // entry is added, so the list already exists but is still filling while this block runs.
        if (arabicDhikrs == null) {
            // The new list starts empty, and entries are appended in source order. That order
            // alone fixes each entry's index.
            arabicDhikrs = new ArrayList<>();
            // Indexes 0 to 10 are filled by these calls in this exact order. Their zikrName values
            // come from slugging these literals, which lowercases only cased letters and turns
            // each whitespace run into one underscore.
            arabicDhikrs.add(createDhikrItem("\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u0670\u0647\u0650"));
            arabicDhikrs.add(createDhikrItem("\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0644\u0650\u0644\u0651\u0670\u0647\u0650"));
            arabicDhikrs.add(createDhikrItem("\u0644\u064e\u0627\u0625\u0650\u0644\u0670\u0647\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0627\u0644\u0644\u0651\u0670\u0647\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0644\u064e\u0627\u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u064e\u0627\u0642\u064f\u0648\u0651\u064e\u0629\u064e\u0625\u0650\u0644\u0651\u064e\u0627\u0628\u0650\u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0651\u0650 \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0652\u0645\u0650"));
            arabicDhikrs.add(createDhikrItem("\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f\u0645\u0651\u064e \u0635\u064e\u0644\u0651\u0650 \u0639\u064e\u0644\u0670\u0649 \u0633\u064e\u064a\u0651\u0650\u062f\u0650\u0646\u064e\u0627 \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064d \u0648\u064e\u0639\u064e\u0644\u0670\u0649 \u0627\u0670\u0644\u0650 \u0633\u064e\u064a\u0651\u0650\u062f\u0650\u0646\u064e\u0627 \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064d"));
            arabicDhikrs.add(createDhikrItem("\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0648\u064e\u0628\u0650\u062d\u064e\u0645\u0652\u062f\u0650\u0647\u0650 \u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0652\u0645\u0650"));
            arabicDhikrs.add(createDhikrItem("\u0623\u064e\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064f\u0627\u0644\u0644\u0651\u0670\u0647\u064e"));
            arabicDhikrs.add(createDhikrItem("\u062d\u064e\u0633\u0652\u0628\u064f\u0646\u064e\u0627 \u0627\u0644\u0644\u0651\u0670\u0647\u064f \u0648\u064e\u0646\u0650\u0639\u0652\u0645\u064e \u0627\u0644\u0652\u0648\u064e\u0643\u0650\u064a\u0652\u0644\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0644\u0651\u064e\u0622 \u0627\u0650\u0644\u0670\u0647\u064e \u0627\u0650\u0644\u0651\u064e\u0622 \u0627\u064e\u0646\u0652\u062a\u064e \u0633\u064f\u0628\u0652\u062d\u0670\u0646\u064e\u0643\u064e \u0627\u0650\u0646\u0651\u0649\u0652 \u0643\u064f\u0646\u0652\u062a\u064f \u0645\u0650\u0646\u064e \u0627\u0644\u0638\u0651\u0670\u0644\u0650\u0645\u0650\u064a\u0652\u0646\u064e"));
            arabicDhikrs.add(createDhikrItem("\u0644\u064e\u0627 \u0627\u0650\u0644\u0670\u0647\u064e \u0627\u0650\u0644\u0651\u064e\u0627 \u0627\u0644\u0644\u0651\u0670\u0647\u064f \u0648\u064e\u062d\u0652\u062f\u064e\u0647\u064f \u0644\u064e\u0627 \u0634\u064e\u0631\u0650\u064a\u0652\u0643\u064e \u0644\u064e\u0647\u064f \u060c \u0644\u064e\u0647\u064f \u0627\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u064f \u060c \u0648\u064e\u0644\u064e\u0647\u064f \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u060c \u0648\u064e\u0647\u064f\u0648\u064e \u0639\u064e\u0644\u0670\u064a \u0643\u064f\u0644\u0651\u0650 \u0634\u064e\u064a\u0652\u0621\u064d \u0642\u064e\u062f\u0650\u064a\u0652\u0631\u064c"));
            // Created before bratevio but added after it, so it lands at index 12. Its zikrName is
            // slugged from this short title only; the long text assigned to uid below never passes
            // through toSlug.
            ZikrRecord zikr1 = createDhikrItem("\u0622\u064a\u0629 \u0627\u0644\u0643\u0631\u0633\u0649");
            // Only this entry and bratevio get a uid assigned here. displayName stays the short title
            // and uid carries the full passage.
            zikr1.uid = "\u0671\u0644\u0644\u0651\u0670\u0647\u064f \u0644\u064e\u0622 \u0625\u0650\u0644\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0647\u064f\u0648\u064e \u06da \u0671\u0644\u0652\u062d\u064e\u064a\u0651\u064f \u0671\u0644\u0652\u0642\u064e\u064a\u064f\u0651\u0648\u0652\u0645\u064f \u06da \u0644\u064e\u0627 \u062a\u064e\u0623\u0652\u062e\u064f\u0630\u064f\u0647\u0657 \u0633\u0650\u0646\u064e\u0629\u064c \u0648\u0651\u064e\u0644\u064e\u0627 \u0646\u064e\u0648\u0652\u0645\u064c \u06da \u0644\u064e\u0651\u0647\u0657 \u0645\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u0633\u064e\u0651\u0645\u0670\u0648\u0670\u062a\u0650 \u0648\u064e\u0645\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 \u06d7 \u0645\u064e\u0646\u0652 \u0630\u064e\u0627 \u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0652 \u064a\u064e\u0634\u0652\u0641\u064e\u0639\u064f \u0639\u0650\u0646\u0652\u062f\u064e\u0647\u0657 \u0625\u0650\u0644\u064e\u0651\u0627 \u0628\u0650\u0625\u0650\u0630\u0652\u0646\u0650\u0647\u0650\u06e6 \u06da \u064a\u064e\u0639\u0652\u0644\u064e\u0645\u064f \u0645\u064e\u0627 \u0628\u064e\u064a\u0652\u0646\u064e \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0652\u0647\u0650\u0645\u0652 \u0648\u064e\u0645\u064e\u0627 \u062e\u064e\u0644\u0652\u0641\u064e\u0647\u064f\u0645\u0652 \u06d6 \u0648\u064e\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u064a\u0652\u0637\u064f\u0648\u0652\u0646\u064e \u0628\u0650\u0634\u064e\u064a\u0652\u0621\u064d \u0645\u0650\u0651\u0646\u0652 \u0639\u0650\u0644\u0652\u0645\u0650\u0647\u0650\u06e6\u0653 \u0625\u0650\u0644\u064e\u0651\u0627 \u0628\u0650\u0645\u064e\u0627 \u0634\u064e\u0622\u0621\u064e \u06da \u0648\u064e\u0633\u0650\u0639\u064e \u0643\u064f\u0631\u0652\u0633\u0650\u064a\u064f\u0651\u0647\u064f \u0671\u0644\u0633\u064e\u0651\u0645\u0670\u0648\u0670\u062a\u0650 \u0648\u064e\u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064e \u06d6 \u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u0640\u064f\u0654\u0648\u0652\u062f\u064f\u0647\u0657 \u062d\u0650\u0641\u0652\u0638\u064f\u0647\u064f\u0645\u064e\u0627 \u06da \u0648\u064e\u0647\u064f\u0648\u064e \u0671\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0651\u064f \u0671\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0652\u0645\u064f";
            // Takes index 11. toSlug leaves the parentheses, digits and hyphen of this title
            // untouched and only lowercases letters and replaces whitespace, so the bracketed
            // range stays in the zikrName as written.
            ZikrRecord bratevio = createDhikrItem("\u0627\u0644\u0643\u0647\u0641 (10-1)");
            // The passage is assembled by three nested ScreenScale.concat calls over four literal
            // pieces, passed in reading order. The innermost call receives the first two pieces,
            // the middle call receives that result and the third piece, and the outer call
            // receives that result and the fourth. Each piece ends with its own trailing space.
            bratevio.uid = ScreenScale.concat(ScreenScale.concat(ScreenScale.concat("\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u0647\u0650 \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0623\u064e\u0646\u0652\u0632\u064e\u0644\u064e \u0639\u064e\u0644\u064e\u0649\u0670 \u0639\u064e\u0628\u0652\u062f\u0650\u0647\u0650 \u0627\u0644\u0652\u0643\u0650\u062a\u064e\u0627\u0628\u064e \u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u062c\u0652\u0639\u064e\u0644 \u0644\u0651\u064e\u0647\u064f \u0639\u0650\u0648\u064e\u062c\u064b\u0627 \u06dc (1) \u0642\u064e\u064a\u0651\u0650\u0645\u064b\u0627 \u0644\u0651\u0650\u064a\u064f\u0646\u0652\u0630\u0650\u0631\u064e \u0628\u064e\u0623\u0652\u0633\u064b\u0627 \u0634\u064e\u062f\u0650\u064a\u062f\u064b\u0627 \u0645\u0650\u0646\u0652 \u0644\u0651\u064e\u062f\u064f\u0646\u0652\u0647\u064f \u0648\u064e\u064a\u064f\u0628\u064e\u0634\u0651\u0650\u0631\u064e \u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u0650\u064a\u0652\u0646\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0652\u0646\u064e \u064a\u064e\u0639\u0652\u0645\u064e\u0644\u064f\u0648\u0652\u0646\u064e \u0627\u0644\u0635\u0651\u064e\u0627\u0644\u0650\u062d\u064e\u0627\u062a\u0650 \u0623\u064e\u0646\u0651\u064e \u0644\u064e\u0647\u064f\u0645\u0652 \u0623\u064e\u062c\u0652\u0631\u064b\u0627 \u062d\u064e\u0633\u064e\u0646\u064b\u0627 (2) \u0645\u0651\u064e\u0627\u0643\u0650\u062b\u0650\u064a\u0652\u0646\u064e \u0641\u0650\u064a\u0652\u0647\u0650 \u0623\u064e\u0628\u064e\u062f\u064b\u0627 (3) \u0648\u064e\u064a\u064f\u0646\u0652\u0630\u0650\u0631\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0652\u0646\u064e \u0642\u064e\u0627\u0644\u064f\u0648\u0627 \u0627\u062a\u0651\u064e\u062e\u064e\u0630\u064e \u0627\u0644\u0644\u0651\u0670\u0647\u064f \u0648\u064e\u0644\u064e\u062f\u064b\u0627 (4) \u0645\u0651\u064e\u0627 \u0644\u064e\u0647\u064f\u0645 \u0628\u0650\u0647\u0650 \u0645\u0650\u0646\u0652 \u0639\u0650\u0644\u0652\u0645\u064d \u0648\u064e\u0644\u064e\u0627 \u0644\u0650\u0622\u0628\u064e\u0627\u0626\u0650\u0647\u0650\u0645\u0652 \u06da \u0643\u064e\u0628\u064f\u0631\u064e\u062a\u0652 \u0643\u064e\u0644\u0650\u0645\u064e\u0629\u064b \u062a\u064e\u062e\u0652\u0631\u064f\u062c\u064f \u0645\u0650\u0646\u0652 \u0623\u064e\u0641\u0652\u0648\u064e\u0627\u0647\u0650\u0647\u0650\u0645\u0652 \u06da \u0625\u0650\u0646\u0652 \u064a\u064e\u0642\u064f\u0648\u0652\u0644\u064f\u0648\u0652\u0646\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0643\u064e\u0630\u0650\u0628\u064b\u0627 (5) \u0641\u064e\u0644\u064e\u0639\u064e\u0644\u0651\u064e\u0643\u064e \u0628\u064e\u0627\u062e\u0650\u0639\u064c \u0646\u0651\u064e\u0641\u0652\u0633\u064e\u0643\u064e \u0639\u064e\u0644\u064e\u0649\u0670 \u0622\u062b\u064e\u0627\u0631\u0650\u0647\u0650\u0645\u0652 \u0625\u0650\u0646\u0652 \u0644\u0651\u064e\u0645\u0652 \u064a\u064f\u0624\u0652\u0645\u0650\u0646\u064f\u0648\u0652\u0627 \u0628\u0650\u0647\u064e\u0670\u0630\u064e\u0627 \u0627\u0644\u0652\u062d\u064e\u062f\u0650\u064a\u0652\u062b\u0650 \u0623\u064e\u0633\u064e\u0641\u064b\u0627 (6) \u0625\u0650\u0646\u0651\u064e\u0627 \u062c\u064e\u0639\u064e\u0644\u0652\u0646\u064e\u0627 \u0645\u064e\u0627 \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 \u0632\u0650\u064a\u0652\u0646\u064e\u0629\u064b \u0644\u0651\u064e\u0647\u064e\u0627 \u0644\u0650\u0646\u064e\u0628\u0652\u0644\u064f\u0648\u064e\u0647\u064f\u0645\u0652 \u0623\u064e\u064a\u0651\u064f\u0647\u064f\u0645\u0652 \u0623\u064e\u062d\u0652\u0633\u064e\u0646\u064f \u0639\u064e\u0645\u064e\u0644\u064b\u0627 (7) ",
                    "\u0648\u064e\u0625\u0650\u0646\u0651\u064e\u0627 \u0644\u064e\u062c\u064e\u0627\u0639\u0650\u0644\u064f\u0648\u0652\u0646\u064e \u0645\u064e\u0627 \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u064e\u0627 \u0635\u064e\u0639\u0650\u064a\u0652\u062f\u064b\u0627 \u062c\u064f\u0631\u064f\u0632\u064b\u0627 (8) "),
                    "\u0623\u064e\u0645\u0652 \u062d\u064e\u0633\u0650\u0628\u0652\u062a\u064e \u0623\u064e\u0646\u0651\u064e \u0623\u064e\u0635\u0652\u062d\u064e\u0627\u0628\u064e \u0627\u0644\u0652\u0643\u064e\u0647\u0652\u0641\u0650 \u0648\u064e\u0627\u0644\u0631\u0651\u064e\u0642\u0650\u064a\u0652\u0645\u0650 \u0643\u064e\u0627\u0646\u064f\u0648\u0652\u0627 \u0645\u0650\u0646\u0652 \u0622\u064a\u064e\u0627\u062a\u0650\u0646\u064e\u0627 \u0639\u064e\u062c\u064e\u0628\u064b\u0627 (9) "),
                    "\u0625\u0650\u0630\u0652 \u0623\u064e\u0648\u064e\u0649 \u0627\u0644\u0652\u0641\u0650\u062a\u0652\u064a\u064e\u0629\u064f \u0625\u0650\u0644\u064e\u0649 \u0627\u0644\u0652\u0643\u064e\u0647\u0652\u0641\u0650 \u0641\u064e\u0642\u064e\u0627\u0644\u064f\u0648\u0627 \u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0622\u062a\u0650\u0646\u064e\u0627 \u0645\u0650\u0646\u0652 \u0644\u0651\u064e\u062f\u064f\u0646\u0652\u0643\u064e \u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064b \u0648\u064e\u0647\u064e\u064a\u0651\u0650\u0626\u0652 \u0644\u064e\u0646\u064e\u0627 \u0645\u0650\u0646\u0652 \u0623\u064e\u0645\u0652\u0631\u0650\u0646\u064e\u0627 \u0631\u064e\u0634\u064e\u062f\u064b\u0627 (10) ");
            // bratevio goes in before zikr1 even though it is created second. Both lists keep this
            // same order.
            arabicDhikrs.add(bratevio);
            // Both lists hold 112 entries in matching order: 11 phrases, then bratevio, then zikr1,
            // then 99 names. Adding, removing or moving an entry in only one list breaks that
            // position-by-position match.
            arabicDhikrs.add(zikr1);
            // From here on, every entry is a plain createDhikrItem call with no uid, starting at
            // index 13. This first one pairs with the Latin catalog's entry at the same index.
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0652\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064e\u0644\u0650\u0643\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0642\u064f\u062f\u0651\u064f\u0648\u0652\u0633\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0647\u064e\u064a\u0652\u0645\u0650\u0646\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0639\u064e\u0632\u0650\u064a\u0652\u0632\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062c\u064e\u0628\u0651\u064e\u0627\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u064f\u0645\u0652\u062a\u064e\u0643\u064e\u0628\u0651\u0650\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062e\u064e\u0627\u0644\u0650\u0642\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0628\u064e\u0627\u0631\u0650\u0626\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0635\u064e\u0648\u0651\u0650\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u063a\u064e\u0641\u0651\u064e\u0627\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0642\u064e\u0647\u0651\u064e\u0627\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0648\u064e\u0647\u0651\u064e\u0627\u0628\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0631\u0651\u064e\u0632\u0651\u064e\u0627\u0642\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0641\u064e\u062a\u0651\u064e\u0627\u062d\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0652\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0642\u064e\u0627\u0628\u0650\u0636\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0628\u064e\u0627\u0633\u0650\u0637\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062e\u064e\u0627\u0641\u0650\u0636\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0631\u0651\u064e\u0627\u0641\u0650\u0639\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0639\u0650\u0632\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0630\u0650\u0644\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0633\u0651\u064e\u0645\u0650\u064a\u0652\u0639\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0628\u064e\u0635\u0650\u064a\u0652\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062d\u064e\u0643\u064e\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0639\u064e\u062f\u0652\u0644\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0644\u0651\u064e\u0637\u0650\u064a\u0652\u0641\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062e\u064e\u0628\u0650\u064a\u0652\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062d\u064e\u0644\u0650\u064a\u0652\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0652\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u063a\u064e\u0641\u064f\u0648\u0652\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0634\u0651\u064e\u0643\u064f\u0648\u0652\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0643\u064e\u0628\u0650\u064a\u0652\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062d\u064e\u0641\u0650\u064a\u0652\u0638\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0642\u0650\u064a\u0652\u062a\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062d\u064e\u0633\u0650\u064a\u0652\u0628\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062c\u064e\u0644\u0650\u064a\u0652\u0644\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0643\u064e\u0631\u0650\u064a\u0652\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0631\u0651\u064e\u0642\u0650\u064a\u0652\u0628\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u062c\u0650\u064a\u0652\u0628\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0648\u064e\u0627\u0633\u0650\u0639\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062d\u064e\u0643\u0650\u064a\u0652\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0648\u064e\u062f\u064f\u0648\u0652\u062f\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064e\u062c\u0650\u064a\u0652\u062f\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0628\u064e\u0627\u0639\u0650\u062b\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0634\u0651\u064e\u0647\u0650\u064a\u0652\u062f\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062d\u064e\u0642\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0648\u064e\u0643\u0650\u064a\u0652\u0644\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0642\u064e\u0648\u0650\u064a\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064e\u062a\u0650\u064a\u0652\u0646\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0648\u064e\u0644\u0650\u064a\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062d\u064e\u0645\u0650\u064a\u0652\u062f\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u0635\u0650\u0649"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0628\u0652\u062f\u0650\u0626\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0639\u0650\u064a\u0652\u062f\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u064a\u0650"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0645\u0650\u064a\u0652\u062a\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062d\u064e\u064a\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0642\u064e\u064a\u0651\u064f\u0648\u0652\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0648\u064e\u0627\u062c\u0650\u062f\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064e\u0627\u062c\u0650\u062f\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0648\u064e\u0627\u062d\u0650\u062f\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0623\u064e\u062d\u064e\u062f\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0635\u0651\u064e\u0645\u064e\u062f\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0642\u064e\u0627\u062f\u0650\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0642\u0652\u062a\u064e\u062f\u0650\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0642\u064e\u062f\u0651\u0650\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0624\u064e\u062e\u0651\u0650\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0623\u064e\u0648\u0651\u064e\u0644\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0623\u0670\u062e\u0650\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0638\u0651\u064e\u0627\u0647\u0650\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0628\u064e\u0627\u0637\u0650\u0646\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0648\u064e\u0627\u0644\u0650\u0649"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u062a\u064e\u0639\u064e\u0627\u0644\u0650\u0649"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0628\u064e\u0631\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u062a\u0651\u064e\u0648\u0651\u064e\u0627\u0628\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0646\u0652\u062a\u064e\u0642\u0650\u0645\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0639\u064e\u0641\u064f\u0648\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0631\u0651\u064e\u0624\u064f\u0648\u0652\u0641\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0645\u064e\u0627\u0644\u0650\u0643\u064f\u0627\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u0650"));
            // This literal contains a space, so its zikrName holds an underscore at that point.
            // Entries written without internal spaces get single-token slugs.
            arabicDhikrs.add(createDhikrItem("\u0630\u064f\u0648\u0627\u0644\u0652\u062c\u064e\u0644\u064e\u0627\u0644\u0650 \u0648\u064e\u0627\u0644\u0652\u0625\u0650\u0643\u0631\u064e\u0627\u0645\u0650"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u0642\u0652\u0633\u0650\u0637\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u062c\u064e\u0627\u0645\u0650\u0639\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u063a\u064e\u0646\u0650\u064a\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064f\u063a\u0652\u0646\u0650\u0649"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0645\u064e\u0627\u0646\u0650\u0639\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0636\u0651\u064e\u0631\u0651\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0646\u0651\u064e\u0627\u0641\u0650\u0639\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0646\u0651\u064f\u0648\u0652\u0631\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0647\u064e\u0627\u062f\u0650\u0649"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0628\u064e\u062f\u0650\u064a\u0652\u0639\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0628\u064e\u0627\u0642\u0650\u0649"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0652\u0648\u064e\u0627\u0631\u0650\u062b\u064f"));
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0631\u0651\u064e\u0634\u0650\u064a\u0652\u062f\u064f"));
            // Last entry, at index 111, so the finished list's indexes run from 0 through 111.
            arabicDhikrs.add(createDhikrItem("\u0627\u0644\u0635\u0651\u064e\u0628\u064f\u0648\u0652\u0631\u064f"));
        }
        // On the first call this returns the list just built. Afterwards the block is skipped and
        // the cached instance comes back as it is, including any changes callers made to it.
        return arabicDhikrs;
    }

    /**
     * Cache for the Latin-letter catalog, with the same lifecycle as arabicDhikrs. It is null
     * until getLatinDhikrs first runs, it is public and replaceable, and it is rebuilt only when
     * found null.
     */
    public static ArrayList latinDhikrs;
    /**
     * Mirrors getArabicDhikrs entry for entry, with the same count, the same slots for the two
     * passage entries and the same lazy caching. The zikrName values differ from the other
     * catalog's because each is slugged from its own literal, so the two lists line up only by
     * index, not by zikrName.
     */
    public static List getLatinDhikrs() {
        // Same single null guard as the other catalog, so clearing latinDhikrs to null forces a
        // rebuild on the next call.
        if (latinDhikrs == null) {
            latinDhikrs = new ArrayList<>();
            // Slugging example: this literal has no whitespace, so its zikrName is simply the
            // lowercase form, subhaanallaah.
            latinDhikrs.add(createDhikrItem("Subhaanallaah"));
            latinDhikrs.add(createDhikrItem("Alhamdulillaah"));
            latinDhikrs.add(createDhikrItem("Laa ilaaha illallaah"));
            latinDhikrs.add(createDhikrItem("Allaahu Akbar"));
            // Apostrophes survive slugging. Lowercasing and whitespace replacement give
            // laa_haula_wa_laa_quwwata_illaa_billaahil_'aliyyil_'adzhiim as the zikrName.
            latinDhikrs.add(createDhikrItem("Laa haula wa laa quwwata illaa billaahil 'aliyyil 'adzhiim"));
            latinDhikrs.add(createDhikrItem("Allaahumma sholli 'alaa sayyidinaa Muhammad wa 'alaa aali sayyidinaa Muhammad"));
            latinDhikrs.add(createDhikrItem("Subhaanallaah wa bihamdihi, Subhaanallaahil'adzhiim"));
            latinDhikrs.add(createDhikrItem("Astaghfirullaah"));
            // toSlug keeps punctuation, so this zikrName becomes
            // ..._hasbunallaahu_wa_ni'mal_wakiil_(q.s._ali_imran:_173), with the leading dots, the
            // colon and the parentheses all included.
            latinDhikrs.add(createDhikrItem("... Hasbunallaahu wa ni'mal wakiil (Q.S. Ali Imran: 173)"));
            latinDhikrs.add(createDhikrItem("... Laa ilaaha illaa Anta Subhaanaka innii kuntu minadz dzhalimiin (Q.S Al-Anbiya 87)"));
            // Commas stay attached to the word before them, giving slug pieces such as
            // lahu,_lahulmulku,_wa.
            latinDhikrs.add(createDhikrItem("laa ilaaha illallaahu wahdahu laa syariika lahu, lahulmulku, wa lahulhamdu, wa huwa 'alaa kulli syai in qodiir"));
            // Slugged from the short title to ayat_kursi. Like its counterpart in the other
            // catalog, it is created before bratevio yet added after it, so it takes index 12.
            ZikrRecord zikr1 = createDhikrItem("Ayat Kursi");
            // The full text is joined with + from constant pieces, so it forms one compile-time
            // string. It keeps its typographic quote characters as written because uid is never
            // slugged.
            zikr1.uid = "Allaahu laa ilaaha illaa huwal hayyul qoyyuum, laa ta’khudzuhuu sinatuw walaa naum." +
                    " Lahuu maa fissamaawaati wa maa fil ardli man dzal ladzii yasyfa’u ‘indahuu illaa biidznih, " +
                    "ya’lamu maa baina aidiihim wamaa kholfahum wa laa yuhiithuuna bisyai’im min ‘ilmihii illaa bimaa syaa’ wasi’a kursiyyuhus samaawaati wal ardlo walaa ya’uuduhuu hifdhuhumaa wahuwal ‘aliyyul ‘adzhiim.";
            // Slugs to al-kahfi_(1-10), since the hyphen and parentheses pass through toSlug
            // unchanged.
            ZikrRecord bratevio = createDhikrItem("Al-Kahfi (1-10)");
            // Built with the same three nested ScreenScale.concat calls as the other catalog's
            // passage: four pieces passed in reading order, each ending in a space.
            bratevio.uid = ScreenScale.concat(ScreenScale.concat(ScreenScale.concat("Alhamdu lillaahil ladzii anzala 'alaa 'abdihil kitaaba wa lam yaj'al lahuu 'iwajaa (1) Qayyimal liyun dziro ba'san syadiidan mil ladunhu wa yubasysyiral mu'miniinal ladziina ya'maluunas shoolihaati anna lahum ajran hasanaa (2) Maa kitsiina fiihi abadaa (3) Wa yundziral ladziina qoolut takhozalloohu waladaa (4) Maa lahum bihii min 'ilmin wa laa li aabaaa ihim; kaburot kalimatan takhruju min afwaahihim; iyyaquuluuna illaa kazibaa (5) Fala'allaka baakhi'un nafsaka 'alaaa aasaarihim illam yu'minuu bihaazal hadiisi asafaa (6) Innaa ja'alnaa ma 'alal ardi ziinatal lahaa linabluwahum ayyuhum ahsanu 'amalaa (7) ",
                    "Wa innaa lajaa 'iluuna maa 'alaihaa sho'iidan juruzaa (8) "),
                    "Am hasibta anna ash haabal Kahfi war roqiimi kaanuu min Aayaatinaa 'ajabaa (9) "),
                    "Idz awal fityatu ilal Kahfi faqooluu Rabbanaaa aatinaa mil ladunka rahmatan wa hayyi' lanaa min amrinaa rosyadaa (10) ");
            // Index 11, matching bratevio's slot in getArabicDhikrs.
            latinDhikrs.add(bratevio);
            // Index 12, matching zikr1's slot in getArabicDhikrs.
            latinDhikrs.add(zikr1);
            // Index 13, the first of the single-name entries. It slugs to yaa_rohmaanu and pairs
            // with the entry at the same index in the other catalog.
            latinDhikrs.add(createDhikrItem("Yaa Rohmaanu"));
            latinDhikrs.add(createDhikrItem("Yaa Rohiimu"));
            latinDhikrs.add(createDhikrItem("Yaa Maliku"));
            latinDhikrs.add(createDhikrItem("Yaa Qudduusu"));
            latinDhikrs.add(createDhikrItem("Yaa Salaamu"));
            latinDhikrs.add(createDhikrItem("Yaa Mu’minu"));
            latinDhikrs.add(createDhikrItem("Yaa Muhaiminu"));
            // The backtick stays in the slug, giving yaa_`aziizu. Typographic apostrophes, such as
            // the one in Mu’minu, are kept the same way.
            latinDhikrs.add(createDhikrItem("Yaa `Aziizu"));
            latinDhikrs.add(createDhikrItem("Yaa Jabbaaru"));
            latinDhikrs.add(createDhikrItem("Yaa Mutakabbiru"));
            latinDhikrs.add(createDhikrItem("Yaa Khooliqu"));
            latinDhikrs.add(createDhikrItem("Yaa Baari’u"));
            latinDhikrs.add(createDhikrItem("Yaa Mushowwiru"));
            latinDhikrs.add(createDhikrItem("Yaa Ghoffaaru"));
            latinDhikrs.add(createDhikrItem("Yaa Qohhaaru"));
            latinDhikrs.add(createDhikrItem("Yaa Wahhaabu"));
            latinDhikrs.add(createDhikrItem("Yaa Rozzaaqu"));
            latinDhikrs.add(createDhikrItem("Yaa Fattaahu"));
            latinDhikrs.add(createDhikrItem("Yaa `Aliimu"));
            latinDhikrs.add(createDhikrItem("Yaa Qoobidhu"));
            latinDhikrs.add(createDhikrItem("Yaa Baasithu"));
            latinDhikrs.add(createDhikrItem("Yaa Khoofidhu"));
            latinDhikrs.add(createDhikrItem("Yaa Roofi`u"));
            latinDhikrs.add(createDhikrItem("Yaa Mu`izzu"));
            latinDhikrs.add(createDhikrItem("Yaa Mudzillu"));
            latinDhikrs.add(createDhikrItem("Yaa Samii`u"));
            latinDhikrs.add(createDhikrItem("Yaa Bashiiru"));
            latinDhikrs.add(createDhikrItem("Yaa Hakamu"));
            latinDhikrs.add(createDhikrItem("Yaa `Adlu"));
            latinDhikrs.add(createDhikrItem("Yaa Lathiifu"));
            latinDhikrs.add(createDhikrItem("Yaa Khobiiru"));
            latinDhikrs.add(createDhikrItem("Yaa Haliimu"));
            latinDhikrs.add(createDhikrItem("Yaa `Adzhiimu"));
            latinDhikrs.add(createDhikrItem("Yaa Ghofuuru"));
            latinDhikrs.add(createDhikrItem("Yaa Syakuuru"));
            latinDhikrs.add(createDhikrItem("Yaa `Aliyyu"));
            latinDhikrs.add(createDhikrItem("Yaa Kabiiru"));
            latinDhikrs.add(createDhikrItem("Yaa Hafiidzhu"));
            latinDhikrs.add(createDhikrItem("Yaa Muqiitu"));
            latinDhikrs.add(createDhikrItem("Yaa Hasiibu"));
            latinDhikrs.add(createDhikrItem("Yaa Jaliilu"));
            latinDhikrs.add(createDhikrItem("Yaa Kariimu"));
            latinDhikrs.add(createDhikrItem("Yaa Roqiibu"));
            latinDhikrs.add(createDhikrItem("Yaa Mujiibu"));
            latinDhikrs.add(createDhikrItem("Yaa Waasi`u"));
            latinDhikrs.add(createDhikrItem("Yaa Hakiimu"));
            latinDhikrs.add(createDhikrItem("Yaa Waduudu"));
            latinDhikrs.add(createDhikrItem("Yaa Majiidu"));
            latinDhikrs.add(createDhikrItem("Yaa Baa`itsu"));
            latinDhikrs.add(createDhikrItem("Yaa Syahiidu"));
            latinDhikrs.add(createDhikrItem("Yaa Haqqu"));
            latinDhikrs.add(createDhikrItem("Yaa Wakiilu"));
            latinDhikrs.add(createDhikrItem("Yaa Qowiyyu"));
            latinDhikrs.add(createDhikrItem("Yaa Matiinu"));
            latinDhikrs.add(createDhikrItem("Yaa Waliyyu"));
            latinDhikrs.add(createDhikrItem("Yaa Hamiidu"));
            latinDhikrs.add(createDhikrItem("Yaa Muhshii"));
            latinDhikrs.add(createDhikrItem("Yaa Mubdi’u"));
            latinDhikrs.add(createDhikrItem("Yaa Mu`iidu"));
            latinDhikrs.add(createDhikrItem("Yaa Muhyii"));
            latinDhikrs.add(createDhikrItem("Yaa Mumiitu"));
            latinDhikrs.add(createDhikrItem("Yaa Hayyu"));
            latinDhikrs.add(createDhikrItem("Yaa Qoyyuumu"));
            latinDhikrs.add(createDhikrItem("Yaa Waajidu"));
            latinDhikrs.add(createDhikrItem("Yaa Maajidu"));
            latinDhikrs.add(createDhikrItem("Yaa Waahidu"));
            latinDhikrs.add(createDhikrItem("Yaa Ahadu"));
            latinDhikrs.add(createDhikrItem("Yaa Shomadu"));
            latinDhikrs.add(createDhikrItem("Yaa Qaadiru"));
            latinDhikrs.add(createDhikrItem("Yaa Muqtadiru"));
            latinDhikrs.add(createDhikrItem("Yaa Muqaddimu"));
            latinDhikrs.add(createDhikrItem("Yaa Muakhiru"));
            latinDhikrs.add(createDhikrItem("Yaa Awwalu"));
            latinDhikrs.add(createDhikrItem("Yaa aakhiru"));
            latinDhikrs.add(createDhikrItem("Yaa Dzhoohiru"));
            latinDhikrs.add(createDhikrItem("Yaa Baathinu"));
            latinDhikrs.add(createDhikrItem("Yaa Waalii"));
            latinDhikrs.add(createDhikrItem("Yaa Muta`aali"));
            latinDhikrs.add(createDhikrItem("Yaa Barru"));
            latinDhikrs.add(createDhikrItem("Yaa Tawwabu"));
            latinDhikrs.add(createDhikrItem("Yaa Muntaqimu"));
            latinDhikrs.add(createDhikrItem("Yaa `Afuwwu"));
            latinDhikrs.add(createDhikrItem("Yaa Ro’uufu"));
            // A single token follows Yaa, so the slug is yaa_maalikulmulki.
            latinDhikrs.add(createDhikrItem("Yaa Maalikulmulki"));
            // Capitals inside a word are lowercased too, so this slugs to
            // yaa_dzuljalaali_wal_ikrom.
            latinDhikrs.add(createDhikrItem("Yaa DzulJalaali wal Ikrom"));
            latinDhikrs.add(createDhikrItem("Yaa Muqsithu"));
            latinDhikrs.add(createDhikrItem("Yaa Jaami`u"));
            latinDhikrs.add(createDhikrItem("Yaa Ghoniyyu"));
            latinDhikrs.add(createDhikrItem("Yaa Mughnii"));
            latinDhikrs.add(createDhikrItem("Yaa Maani`u"));
            latinDhikrs.add(createDhikrItem("Yaa Dhooru"));
            latinDhikrs.add(createDhikrItem("Yaa Naafi`u"));
            latinDhikrs.add(createDhikrItem("Yaa Nuuru"));
            latinDhikrs.add(createDhikrItem("Yaa Haadii"));
            latinDhikrs.add(createDhikrItem("Yaa Badii`u"));
            latinDhikrs.add(createDhikrItem("Yaa Baaqii"));
            latinDhikrs.add(createDhikrItem("Yaa Waaritsu"));
            latinDhikrs.add(createDhikrItem("Yaa Rosyiidu"));
            // Last entry, at index 111, aligned with the last entry of getArabicDhikrs.
            latinDhikrs.add(createDhikrItem("Yaa Shobuuru"));
        }
        // Returns the cached list. As with the other catalog, changes made through the returned
        // reference persist for later callers.
        return latinDhikrs;
    }

    //get app files directory path
    public static String getFilesDirPath(FragmentActivity act) {
        // Absolute path of the app-private files directory. Passing this value as basePath to
        // buildImagePath yields the same string that getImageFilePath builds for that activity and
        // uid.
        return act.getFilesDir().getAbsolutePath();
    }
    /**
     * Makes sure an images folder exists under the files directory, then returns where the PNG for
     * uid lives there. The file itself is neither checked nor created; callers read or write it.
     * Example: uid abc gives the files directory path followed by /images/abc.png.
     */
    public static String getImageFilePath(Activity activity, String uid) {
        // This handle names the files directory plus /images. Creating the File object does not
        // touch the file system; only the exists and mkdir calls below do.
        File f = new File(activity.getFilesDir().getAbsolutePath() + "/images");
        if (!f.exists()) {
            // mkdir creates only this one level, which is enough because getFilesDir returns a
            // directory that Android creates when needed. Its boolean result is not consulted, and
            // the path below is returned either way.
            f.mkdir();
        }
        // The uid string is placed as given between /images/ and .png, so the file name is exactly
        // uid plus that extension.
        return activity.getFilesDir().getAbsolutePath() + "/images" + "/" + uid + ".png";
    }
    // The same file as getImageFilePath, built from the files directory's path.
    public static String buildImagePath(String basePath, String uid) {
        // Creates basePath/images when it is absent, the same side effect as getImageFilePath.
        // basePath itself must already exist, because mkdir creates a single level only.
        File f = new File(basePath + "/images");
        if (!f.exists()) {
            f.mkdir();
        }
        // For basePath /data/x and uid abc the result is /data/x/images/abc.png. A basePath that
        // ends in a slash would produce a doubled slash before images.
        return basePath + "/images" + "/" + uid + ".png";
    }
    /**
     * Stores the sound choice in the activity's own preferences file, which getPreferences names
     * after the activity class. getChosenSound therefore sees it only when called with an activity
     * of the same class.
     */
    public static void setChosenSound(FragmentActivity act, String chosenSound) {
        // With MODE_PRIVATE, only this app can read the returned file, and the file is keyed to
        // this activity class.
        SharedPreferences sp = act.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("chosenSound", chosenSound);
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // following getChosenSound on the same activity already returns the new value, but a disk
        // write failure is not reported here.
        editor.apply();
    }

    //get recording file path
    public static String getRecordingPath(FragmentActivity act) {
        // A single fixed file name in the files directory, so every caller gets the same recording
        // path. Nothing here creates or checks the file.
        return act.getFilesDir().getAbsolutePath() + "/digitaltasbihrecorder.3gp";
    }

    //save whether a custom sound is used
    public static void setCustomSoundEnabled(Activity act, boolean isCustomSound) {
        SharedPreferences sp = act.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("IsCustomSound", isCustomSound);
        editor.apply();
    }
    //get preference chosen sound
    public static String getChosenSound(FragmentActivity act) {
        // Must be an activity of the same class that called setChosenSound; otherwise the lookup
        // hits a different file and returns the default.
        final SharedPreferences sp = act.getPreferences(Context.MODE_PRIVATE);
        // Returns an empty string when no choice has been saved for this activity class, which
        // keeps the unset case apart from any saved name.
        return sp.getString("chosenSound", "");
    }
    //get saved theme resource id
    public static int getThemeResId(Activity act) {
        final SharedPreferences sp = act.getPreferences(Context.MODE_PRIVATE);
        // Falls back to 0 when nothing is stored. Android never assigns 0 as a resource id, so
        // callers can treat 0 as no saved theme.
        return sp.getInt("themeResId", 0);
    }
    //get saved language
    public static int getLanguage(Activity act) {
        final SharedPreferences sp = act.getPreferences(Context.MODE_PRIVATE);
        // Falls back to 1 when nothing is stored for this activity class.
        return sp.getInt("language", 1);
    }
    //get Screen scaled size
    public static int getScreenScaledSize(Context context) {
        // Gets its result in three steps. It picks a multiplier from the API level, the screen
        // size class and the pixel width, multiplies the width by it, then divides by 100 with
        // integer division before taking 75 percent and truncating. Example on API 26 or later, on
        // a normal-size screen 1080 pixels wide: 1080 exceeds 720, so 6 times 1080 is 6480,
        // integer division gives 64, and 64 times 0.75 is 48. Because the division by 100 happens
        // on ints, any remainder below 100 is dropped before the 0.75 step.
        int scaleFactor = 0;
        // Below API 26, large screens use larger multipliers (9 to 12) than on API 26 and later (6
        // to 8). The branches for smaller screens are the same on both sides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //if screen size is large or xlarge
            if (isLargeScreen(context)) {
                // widthPixels comes from the current display metrics, which follow the current
                // orientation, so rotating the device changes the result.
                int width = context.getResources().getDisplayMetrics().widthPixels;
                // The thresholds are strict, so exactly 1200 pixels falls to the next case. Width
                // 1200 gives 10 times 1200, which is 12000, then 120, then 90. Width 1280 gives 9
                // times 1280, which is 11520, then 115, then 86.
                if (width > 1200) {
                    scaleFactor = 9 * width;
                } else if (width > 1080) {
                    scaleFactor = 10 * width;
                } else if (width > 800) {
                    scaleFactor = 11 * width;
                } else {
                    // Covers widths of 800 or less on a large screen. For example, 800 gives 9600,
                    // then 96, then 72.
                    scaleFactor = 12 * width;
                }
            }
            //otherwise (smaller screens)
            else {
                int width = context.getResources().getDisplayMetrics().widthPixels;
                // Smaller screens use the smallest multiplier for the widest displays. A width of
                // 721 gives 4326, then 43, then 32, while 720 takes the next case and gives 5760,
                // then 57, then 42.
                if (width > 720) {
                    scaleFactor = 6 * width;
                } else if (width > 480) {
                    scaleFactor = 8 * width;
                } else {
                    // Covers widths of 480 or less. For example, 480 gives 4800, then 48, then 36.
                    scaleFactor = 10 * width;
                }
            }
        } else {
            //if screen size is large or xlarge
            if (isLargeScreen(context)) {
                // On API 26 and later, large screens have no 800-pixel tier, and every width at or
                // below 1080 uses 6 times the width.
                int width = context.getResources().getDisplayMetrics().widthPixels;
                if (width > 1200) {
                    scaleFactor = 8 * width;
                } else if (width > 1080) {
                    scaleFactor = 7 * width;
                } else {
                    // Example: a width of 1000 gives 6000, then 60, then 45.
                    scaleFactor = 6 * width;
                }
            }
            //otherwise (smaller screens)
            else {
                // This branch is identical to the smaller-screen branch for older API levels, so
                // the API split only changes results on large or xlarge screens.
                int width = context.getResources().getDisplayMetrics().widthPixels;
                if (width > 720) {
                    scaleFactor = 6 * width;
                } else if (width > 480) {
                    scaleFactor = 8 * width;
                } else {
                    scaleFactor = 10 * width;
                }
            }
        }
        //take 75% of the scaled size
        return (int) ((double) (scaleFactor / 100) * 0.75);
    }
    /**
     * Uses the same API-level and width multipliers as the large-screen branches of
     * getScreenScaledSize, but it ignores the screen size class and takes a width argument instead
     * of reading the display. It keeps 20 percent instead of 75, using only integer arithmetic.
     * Example on API 26 or later with width 1440: 8 times 1440 is 11520, dividing by 100 gives
     * 115, multiplying by 20 gives 2300, and dividing by 100 gives 23. A width of 0 gives 0.
     */
    public static int getWidthPercentSize(int width) {
        int scaleFactor = 0;
        // Uses the same API 26 boundary as getScreenScaledSize, and older levels get the larger
        // multipliers, 9 to 12.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //if screen width is extra large
            if (width > 1200) {
                scaleFactor = 9 * width;
            }
            //if screen width is large
            else if (width > 1080) {
                scaleFactor = 10 * width;
            }
            //if screen width is medium
            else if (width > 800) {
                scaleFactor = 11 * width;
            }
            //if screen width is small
            else {
                // Example below API 26: width 720 gives 8640, then 86, then 1720, then 17.
                scaleFactor = 12 * width;
            }
        } else {
            //if screen width is extra large
            if (width > 1200) {
                scaleFactor = 8 * width;
            }
            //if screen width is large
            else if (width > 1080) {
                scaleFactor = 7 * width;
            }
            //otherwise
            else {
                // Example on API 26 or later: width 1080 is not above 1080, so it lands here and
                // gives 6480, then 64, then 1280, then 12.
                scaleFactor = 6 * width;
            }
        }
        //take 20% of the scaled size
        return (scaleFactor / 100) * 20 / 100;
    }
    /**
     * Tests the size bits of the current configuration's screenLayout. The small, normal and
     * undefined size classes all return false.
     */
    public static boolean isLargeScreen(Context context) {
        //if screen size is large
        boolean isLarge = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE);
        //or screen size is xlarge
        boolean isXlarge = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        // True when either size check matched. At most one can match, because the masked value
        // holds a single size class.
        return isLarge || isXlarge;
    }
    /**
     * Returns the current time as whole seconds since the Unix epoch, boxed as a Long, by one of
     * two routes chosen by API level.
     */
    public static Long getCurrentEpochSeconds() {
        // LocalDateTime is available on devices running API 26 and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LocalDateTime holds wall-clock time with no zone, so the next line must supply an
            // offset to turn it into an instant.
            LocalDateTime localDateTime = LocalDateTime.now();
            // Converts the local wall-clock time back to epoch seconds by applying the zone's
            // offset at this moment; for example, local 10:00 at offset +02:00 corresponds to
            // 08:00 UTC. The offset is turned into text and parsed again by ZoneOffset.of, which
            // accepts forms such as +02:00 and Z.
            return localDateTime.toEpochSecond(ZoneOffset.of(String.valueOf(ZoneId.systemDefault().getRules().getOffset(Instant.now()))));
        } else {
            // Integer division drops the leftover milliseconds, so 1500 ms since the epoch becomes
            // 1 second. This route needs no java.time support.
            return System.currentTimeMillis() / 1000;
        }
    }

    /**
     * Makes a fresh ZikrRecord with zikrName set to the slug of displayName and displayName set to
     * the text as given. uid is not set here, so only callers that assign it afterwards, as the
     * two passage entries do, end up with one.
     */
    public static ZikrRecord createDhikrItem(String displayName) {
        // A null displayName makes toSlug throw NullPointerException at trim, so each entry needs
        // non-null text. Two texts that differ only in letter case or whitespace produce the same
        // zikrName.
        String zikrName = toSlug(displayName);
        ZikrRecord ayatKursi = new ZikrRecord();
        ayatKursi.zikrName = zikrName;
        ayatKursi.displayName = displayName;
        return ayatKursi;
    }
    //get small icon size
    public static int getSmallIconSize(Context context) {
        // Passes 20 and 100 to ScreenScale.scaledSize. getLargeIconSize makes the same call with
        // 44 in place of 20.
        return ScreenScale.scaledSize(context, 20, 100);
    }
    //get large icon size
    public static int getLargeIconSize(Context context) {
        return ScreenScale.scaledSize(context, 44, 100);
    }

    /**
     * Turns display text into an identifier in four steps: it trims, lowercases, collapses each
     * whitespace run to one space, then swaps spaces for underscores. Example: "  Yaa  Rohmaanu "
     * becomes yaa_rohmaanu. Punctuation is kept, characters without case pass through unchanged,
     * and an all-whitespace string becomes empty.
     */
    public static String toSlug(String str) {
        return str
                // Trim to remove unwanted trailing and leading spaces
                .trim()
                // Convert to lowercase
                .toLowerCase()
                // Replace runs of whitespace with a single space
                .replaceAll("\\s+", " ")
                // Replace spaces with underscore
                .replace(" ", "_");
    }
}
