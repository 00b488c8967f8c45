/*
 * Holds ten untyped slots whose contents depend on which constructor ran. The first constructor
 * sets them up for a request flow: enqueue numbers each c9 from an AtomicInteger, records it in a
 * set and puts it on a priority queue. startDispatchers stops any earlier t8 and y8 threads and
 * starts new ones over the shared queues. The second constructor wires provider objects into one
 * qb0, and the third fills the slots with Room statements over zikrmodel that ZikrStore acquires
 * and binds. enqueue and startDispatchers cast the slots to the types the first constructor
 * stores, so they fit only such an instance.
 */
package app.garvavan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.c9;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.ek1;
import com.google.android.gms.internal.ads.gk1;
import com.google.android.gms.internal.ads.gs0;
import com.google.android.gms.internal.ads.jk1;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.qb0;
import com.google.android.gms.internal.ads.t8;
import com.google.android.gms.internal.ads.uz;
import com.google.android.gms.internal.ads.w60;
import com.google.android.gms.internal.ads.x8;
import com.google.android.gms.internal.ads.y8;
import com.google.android.gms.internal.ads.zc0;
import com.gartavan.digitaltasbih.history.UserActivityDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import n3.ProviderHolder;
import o2.ComponentParams;
import p3.SharedInstances;
import t5.ProviderSource;
import y0.PathUtil;

// Shared by three uses: the zikr statements, a request queue with dispatchers, and a provider graph.
public final class ZikrStatementHolder {
    public final Object database;
    public final Object insertZikrStatement;
    public final Object deleteZikrStatement;
    public final Object deleteAllStatement;
    public final Object decrementCreatedAtStatement;
    public final Object customImageStatement;
    public final Object renameZikrStatement;
    public final Object customSoundStatement;
    public final Object createdAtStatement;
    public final Object updateTextStatement;
    /**
     * This is the only non-final slot, because startDispatchers replaces the t8 held here on every
     * call.
     */
    public Object incrementCreatedAtStatement;

    public ZikrStatementHolder(m9 cache, gs0 network) {
        // The dc wraps a Handler on the main Looper, and this one dc is shared by the t8 and every
        // y8 that startDispatchers builds.
        dc delivery = new dc(new Handler(Looper.getMainLooper()));
        this.database = new AtomicInteger();
        this.insertZikrStatement = new HashSet();
        this.deleteZikrStatement = new PriorityBlockingQueue();
        this.deleteAllStatement = new PriorityBlockingQueue();
        this.decrementCreatedAtStatement = new ArrayList();
        this.customImageStatement = new ArrayList();
        this.renameZikrStatement = cache;
        this.customSoundStatement = network;
        this.createdAtStatement = new y8[4];
        this.updateTextStatement = delivery;
    }

    public void enqueue(c9 request) {
        request.s = this;
        // Locking on the set object itself keeps concurrent enqueue calls from modifying the
        // HashSet at the same time.
        Object requests = this.insertZikrStatement;
        synchronized (requests) {
            ((Set) this.insertZikrStatement).add(request);
        }

        // Numbers start at 1 and rise by one per call across threads. Each number is set after the
        // set insert but before the request reaches the queue.
        request.r = ((AtomicInteger) this.database).incrementAndGet();
        request.d("add-to-queue");
        this.flushPending();
        ((PriorityBlockingQueue) this.deleteZikrStatement).add(request);
    }

    public void flushPending() {
        // Iterates under the list's own lock; with an empty list the method returns without
        // effect.
        synchronized ((List) this.customImageStatement) {
            Iterator iterator = ((List) this.customImageStatement).iterator();
            if (iterator.hasNext()) {
                // any registered listener ends in a NullPointerException
                PathUtil.cast(iterator.next());
                throw null;
            }
        }
    }

    public void startDispatchers() {
        t8 cacheDispatcher = (t8) this.incrementCreatedAtStatement;
        // The previous t8, if any, and then each non-null y8 get o set to true and are interrupted
        // before any new thread starts. On the first call every slot is null, so nothing is
        // stopped.
        if (cacheDispatcher != null) {
            cacheDispatcher.o = true;
            cacheDispatcher.interrupt();
        }

        y8[] aNetworkDispatcher = (y8[]) this.createdAtStatement;

        for(int i = 0; i < 4; ++i) {
            y8 networkDispatcher = aNetworkDispatcher[i];
            if (networkDispatcher != null) {
                networkDispatcher.o = true;
                networkDispatcher.interrupt();
            }
        }

        // enqueue feeds the first queue, which only the t8 receives. The second queue is handed to
        // both the t8 and each y8, along with the same m9 and dc; each y8 also gets the network
        // object from the constructor, cast to x8.
        cacheDispatcher = new t8((PriorityBlockingQueue) this.deleteZikrStatement, (PriorityBlockingQueue) this.deleteAllStatement, (m9) this.renameZikrStatement, (dc) this.updateTextStatement);
        this.incrementCreatedAtStatement = cacheDispatcher;
        cacheDispatcher.start();

        for(int i = 0; i < 4; ++i) {
            y8 networkDispatcher = new y8((PriorityBlockingQueue) this.deleteAllStatement, (x8) this.customSoundStatement, (m9) this.renameZikrStatement, (dc) this.updateTextStatement);
            ((y8[]) this.createdAtStatement)[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /**
     * renameZikrStatement holds the instance itself. Each wrapped provider is kept in a slot and
     * then passed to the qb0 built last, together with queries.d, queries.A and the shared scope
     * value.
     */
    public ZikrStatementHolder(uz queries, Context context, String uid, ComponentParams createdAt) {
        this.renameZikrStatement = this;
        this.deleteAllStatement = queries;
        this.database = context;
        this.insertZikrStatement = createdAt;
        this.deleteZikrStatement = uid;
        this.customSoundStatement = gk1.a(context);
        this.createdAtStatement = gk1.a(createdAt);
        jk1 firstProvider = queries.y;
        this.incrementCreatedAtStatement = ek1.b(new w60(firstProvider, 28));
        this.decrementCreatedAtStatement = ek1.b(ProviderSource.provider);
        this.customImageStatement = ek1.b(ProviderHolder.provider);
        jk1 secondProvider = queries.d;
        gk1 instanceFactory = queries.A;
        jk1 incrementCreatedAt = (jk1)this.incrementCreatedAtStatement;
        zc0 scope = SharedInstances.scopeValue;
        this.updateTextStatement = ek1.b(new qb0((jk1)this.customSoundStatement, secondProvider, (jk1)this.createdAtStatement, instanceFactory, incrementCreatedAt, (jk1)this.decrementCreatedAtStatement, scope, (jk1)this.customImageStatement, 6));
    }

    /**
     * Each slot gets a ZikrSqlStatements bound to the given database, and the variant number picks
     * its SQL. Variant 0 goes into updateTextStatement and 8, the default case, into
     * customImageStatement. The database slot keeps the UserActivityDatabase, which ZikrStore
     * casts to RoomDatabase.
     */
    public ZikrStatementHolder(UserActivityDatabase database1) {
        this.database = database1;
        this.insertZikrStatement = new ZikrInsertionAdapter(this, database1, 8);
        this.deleteZikrStatement = new ZikrSqlStatements(database1, 1);
        this.deleteAllStatement = new ZikrSqlStatements(database1, 2);
        this.renameZikrStatement = new ZikrSqlStatements(database1, 3);
        this.customSoundStatement = new ZikrSqlStatements(database1, 4);
        this.createdAtStatement = new ZikrSqlStatements(database1, 5);
        this.incrementCreatedAtStatement = new ZikrSqlStatements(database1, 6);
        this.decrementCreatedAtStatement = new ZikrSqlStatements(database1, 7);
        this.customImageStatement = new ZikrSqlStatements(database1, 8);
        this.updateTextStatement = new ZikrSqlStatements(database1, 0);
    }
}
