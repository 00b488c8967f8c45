/*
 * Offers three orderings chosen by sortMode. Mode 0 orders views by the float from g0_2.m, largest
 * first. Mode 1 orders q objects by several fields in turn. Any other mode orders strings by their
 * index in p_2.f.
 */
package app.util;

import android.view.View;

import e1.q;

import h2.p_2;

import j0.g0_2;
import j0.r0_2;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class MultiComparator implements Comparator {

    private final int sortMode;

    public MultiComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        switch (sortMode) {
            case 0:
                WeakHashMap viewMap = r0_2.a;
                float lha = g0_2.m((View) lhs);
                float rha = g0_2.m((View) rhs);
                return (lha > rha) ? -1 : (lha < rha) ? 1 : 0;
            case 1:
                q lhs2 = (q) lhs;
                q rhs2 = (q) rhs;
                // Entries whose d is null go after those with d set; ties put a true a first, then
                // order b descending and c ascending.
                int result = (lhs2.d == null ? 1 : 0) - (rhs2.d == null ? 1 : 0);
                if (result != 0) {
                    return result;
                }
                if (lhs2.a != rhs2.a) {
                    return lhs2.a ? -1 : 1;
                }
                result = rhs2.b - lhs2.b;
                if (result != 0) {
                    return result;
                }
                result = lhs2.c - rhs2.c;
                if (result != 0) {
                    return result;
                }
                return 0;
            default:
                // A string absent from p_2.f gets index -1 and so sorts before every listed
                // string.
                return p_2.f.indexOf((String) lhs) -
                        p_2.f.indexOf((String) rhs);
        }
    }
}
