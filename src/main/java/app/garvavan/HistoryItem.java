package app.garvavan;

/**
 * One counting session; history views treat both times as epoch seconds.
 */
public final class HistoryItem {

    public Integer id;
    public String zikrName;
    public Long startTime;
    public Long endTime;
    public Integer startCount;
    public Integer endCount;

}
