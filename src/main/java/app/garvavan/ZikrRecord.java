/*
 * Plain mutable holder for one zikr's names, sound state, image JSON, count, order, timestamps and
 * archive flag.
 */
package app.garvavan;

public final class ZikrRecord {
    public String uid;
    public String zikrName;
    public String displayName;
    public String soundState;
    public String imagesJson;
    public int count;
    public Integer sortOrder;
    public Long createdAt;
    public Long updatedAt;
    public boolean archived;
}
