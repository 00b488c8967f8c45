package app.tasbih;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import app.garvavan.ZikrRecord;

/** The built-in dhikr lists and the slug rule of stored zikr names. */
public class DhikrUtilsTest {

    @Test
    public void builtInListsMatchEntryForEntry() {
        List arabic = DhikrUtils.getArabicDhikrs();
        List latin = DhikrUtils.getLatinDhikrs();
        assertEquals(112, arabic.size());
        assertEquals(112, latin.size());
        for (int i = 0; i < latin.size(); i++) {
            ZikrRecord a = (ZikrRecord) arabic.get(i);
            ZikrRecord l = (ZikrRecord) latin.get(i);
            // The long passages carry their text in uid at the same places in both lists.
            assertEquals("entry " + i, a.uid == null, l.uid == null);
            assertEquals(DhikrUtils.toSlug(l.displayName), l.zikrName);
            assertEquals(DhikrUtils.toSlug(a.displayName), a.zikrName);
        }
        assertEquals("al-kahfi_(1-10)", ((ZikrRecord) latin.get(11)).zikrName);
    }

    @Test
    public void slugTrimsLowercasesAndJoinsWhitespaceRuns() {
        assertEquals("allaahu_akbar", DhikrUtils.toSlug("  Allaahu   Akbar "));
        assertEquals("al-kahfi_(1-10)", DhikrUtils.toSlug("Al-Kahfi (1-10)"));
    }
}
