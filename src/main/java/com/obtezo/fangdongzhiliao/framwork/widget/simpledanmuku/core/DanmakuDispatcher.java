/*
 * A priority queue of danmaku items, drained by a background thread that hands each item to a
 * callback on the main thread. enqueue inserts under a lock and signals a condition. The consumer
 * waits on that condition and takes the head item only when its row is enabled. It then disables
 * the row, posts the item through a main-looper handler and removes it. start and stop switch
 * between idle and running, and start creates a fresh queue, thread and handler each time.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obtezo.fangdongzhiliao.framwork.widget.simpledanmuku.row.RowStates;

import java.util.LinkedList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class DanmakuDispatcher<T extends DanmakuItem> {
    interface DispatchCallback<T> {
        void onDispatch(T data);
    }

    private DispatchThread dispatchThread;
    /**
     * Volatile because the consumer thread reads it while stop sets it to null from another
     * thread.
     */
    private volatile Handler handler;
    private DispatchCallback<T> listener; //数据派发监听器

    private LinkedList<T> queue;

    /**
     * Loop condition for the consumer thread and gate for enqueue; volatile so the thread sees
     * stop.
     */
    private volatile boolean running;
    static final int STATE_IDLE = 0;
    static final int STATE_RUNNING = 1;
    private int state = STATE_IDLE;

    private ReentrantLock lock = new ReentrantLock(false);
    private Condition notEmpty = lock.newCondition();

    private RowStates rowStates;

    DanmakuDispatcher(DispatchCallback<T> listener, RowStates rowStates) {
        this.rowStates = rowStates;
        start(listener);
    }

    void start(DispatchCallback<T> listener) {
        if (state == STATE_IDLE) {
            state = STATE_RUNNING;
            running = true;
            this.listener = listener;
            // A new queue on each start means items queued before a stop are gone after a restart.
            queue = new LinkedList<>();
            dispatchThread = new DispatchThread();
            dispatchThread.start();
            // Assigned after the thread starts; until then the consumer sees a null handler,
            // leaves the head item queued and loops again.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // stop nulls the listener, so a message that still arrives after stop is
                    // ignored.
                    if (DanmakuDispatcher.this.listener != null)
                        DanmakuDispatcher.this.listener.onDispatch((T) msg.obj);
                }
            };
        }
    }

    void enqueue(T data) {
        // Items offered while stopped are dropped without notice.
        if (running) {
            final ReentrantLock lock = this.lock;
            try {
                lock.lock();
                insertByPriority(data);
                notEmpty.signal();                   //通知消费者消费
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Keeps the queue in descending priority, with arrival order kept among equals. With
     * priorities [5,3,1], a 6 goes to the front. A 2 beats the tail 1, so the scan from the back
     * finds 3 at index 1 and inserts at 2, giving [5,3,2,1]. A 5 lands at index 1, after the
     * existing 5. A 1 or lower is appended.
     */
    private void insertByPriority(T data) {
        if (queue.size() > 0) {
            DanmakuItem headItem = queue.getFirst();
            DanmakuItem tailItem = queue.getLast();
            if (data.mPriority > headItem.getPriority()) {
                queue.addFirst(data);
            } else if (data.mPriority > tailItem.getPriority()) {
                final int POS = queue.size();
                boolean flag = false;
                for (int i = POS - 1; i >= 0; i--) {
                    if (queue.get(i).mPriority >= data.mPriority) {
                        queue.add(i + 1, data);
                        flag = true;
                        break;
                    }
                }

                if (!flag)
                    queue.add(data);

            } else
                queue.addLast(data);

        } else {
            queue.addLast(data);
        }
    }

    void stop() {
        if (state == STATE_RUNNING) {
            state = STATE_IDLE;
            running = false;
            // Removing pending messages stops items that were already posted from reaching the
            // callback.
            if (handler != null) handler.removeCallbacksAndMessages(null);
            handler = null;
            if (dispatchThread != null)
                dispatchThread.interrupt();
            dispatchThread = null;
            listener = null;
        }
    }

    /**
     * Drops only pending items; the woken consumer finds the queue empty and waits again.
     */
    void clear() {
        final ReentrantLock lock = this.lock;
        try {
            lock.lock();
            queue.clear();
            notEmpty.signal();
        } finally {
            lock.unlock();
        }
    }

    //设置高级弹幕轨道状态
    void setRowEnabled(int rowNumber, boolean enabled) {
        // Taking the lock keeps row changes from interleaving with the consumer's check and
        // dispatch. The consumer calls this while it already holds the lock, which works because
        // the lock is reentrant.
        if (rowStates != null) {
            final ReentrantLock lock = this.lock;
            try {
                lock.lock();
                if (rowStates != null) rowStates.setRowEnabled(rowNumber, enabled);
            } finally {
                lock.unlock();
            }
        }
    }

    private class DispatchThread extends Thread {
        @Override
        public void run() {
            while (running) {
                final ReentrantLock lock = DanmakuDispatcher.this.lock;
                try {
                    // Interruptible so that stop can break a wait for the lock.
                    lock.lockInterruptibly();
                    // Looping re-checks emptiness after spurious wakeups and after the signal from
                    // clear.
                    while (queue.size() == 0) {
                        notEmpty.await();
                    }
                    T current = queue.getFirst();
                    //如果高级弹幕不允许，则阻塞直到允许派发为止
                    if (rowStates != null && !rowStates.isRowEnabled(current.mRowNumber)) {
                        // Releases the lock before sleeping so producers and row changes are not
                        // blocked; polling every 200 ms continues until the row is enabled or the
                        // thread is interrupted.
                        lock.unlock();
                        Thread.sleep(200); //休眠一段时间，再尝试运行一次
                        continue;
                    } else { //否则尝试派发它
                        final Handler handler = DanmakuDispatcher.this.handler;
                        if (handler != null) {
                            // Disabling the row before sending makes the next item for the same
                            // row wait until something enables it again.
                            setRowEnabled(current.mRowNumber, false);
                            Message msg = handler.obtainMessage();
                            msg.obj = current;
                            msg.sendToTarget();
                            // Removed only after posting; with a null handler the item stays at
                            // the head for the next pass.
                            queue.removeFirst();
                        }
                    }
                    lock.unlock();

                } catch (InterruptedException e) {
                    // An interrupt from stop lands here, and the while condition then sees running
                    // false and exits.
                    e.printStackTrace();
                    // Only releases the lock if this thread is the one holding it.
                    if (lock.isHeldByCurrentThread()) lock.unlock();
                }
            }
        }
    }
}
