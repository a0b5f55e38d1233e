/*
 * Render thread that, about every 33 ms, clears an offscreen bitmap, draws each active Bubble at
 * its next position and copies the bitmap onto the surface. It shares the bubble and pending lists
 * with VoteSurface through setBubbles. When a frame starts with no bubbles it parks in await until
 * wakeUp, and quit interrupts it to end run.
 */
package com.quaberia.ace.widget.parise;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

public class DrawThread extends Thread implements Runnable {
    private boolean running;
    private Canvas lockedCanvas;
    private Paint paint;
    // 画布
    private Canvas canvas;
    // 当前正在绘制的气泡
    private List<Bubble> bubbles = new ArrayList<>();
    // 等待绘制的气泡 暂存
    private List<Bubble> pendingBubbles = new ArrayList<>();
    // 气泡的图片来源
    private ArrayList<Bitmap> bitmaps;
    private SurfaceHolder holder;
    // 画布的bitmap
    private Bitmap bitmap;

    public DrawThread(Paint paint, Canvas canvas, ArrayList<Bitmap> bm, Bitmap bitmap, SurfaceHolder holder) {
        this.paint = paint;
        this.canvas = canvas;
        this.bitmaps = bm;
        this.holder = holder;
        this.bitmap = bitmap;
    }

    /**
     * Called once per removal, so while bubbles are waiting the active count does not drop.
     */
    private void promotePendingBubble() {
        if (pendingBubbles.size() > 0) {
            bubbles.add(pendingBubbles.remove(0));
        }
    }

    public void drawBubbles(Canvas canvas) {
        // An empty list at frame start parks the thread after this frame until wakeUp. Decided
        // under the lock that wakeUp takes, so a bubble added meanwhile is not slept through.
        synchronized (this) {
            if (bubbles.size() <= 0) {
                running = false;
            }
        }
        Bubble bubble;
        // i is decremented after each removal, so the element that shifted into slot i is not
        // skipped. A bubble is dropped when faded out, past its path end, or on any exception.
        for (int i = 0; i < bubbles.size(); i++) {
            try {
                bubble = bubbles.get(i);
                if (bubble.getAlpha() <= 0) {
                    bubbles.remove(i);
                    promotePendingBubble();
                    i--;
                } else {
                    Rect src = bubble.getSrcRect();
                    Rect dst = bubble.advanceRect();
                    if (dst == null) {
                        bubbles.remove(i);
                        promotePendingBubble();
                        i--;
                    } else {
                        canvas.drawBitmap(bubble.getBitmap(), src, dst, bubble.getPaint());
                    }
                }
            } catch (Exception e) {
                bubbles.remove(i);
                promotePendingBubble();
                i--;
            }
        }
    }

    public void setBubbles(List<Bubble> bubbles, List<Bubble> pendingBubbles) {
        // Set before start, so run draws at once instead of parking in await.
        running = true;
        // 绑定上View中的气泡队列
        this.bubbles = bubbles;
        this.pendingBubbles = pendingBubbles;
    }

    public boolean isRunning() {
        return running;
    }

    public void quit() {
        running = false;
        // The interrupt wakes the thread from await or sleep, and run's loop then exits.
        interrupt();
        paint = null;
        canvas = null;
        bitmaps = null;
        holder = null;
        bitmap = null;
    }

    public void drawFrame() {
        try {
            // CLEAR erases the last frame from the offscreen bitmap; bubbles draw with their own
            // paints, not this one.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPaint(paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.save(Canvas.ALL_SAVE_FLAG);
            drawBubbles(canvas);
            canvas.restore();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            lockedCanvas = holder.lockCanvas();
            // lockCanvas returns null while the surface is unavailable. The frame then stays
            // offscreen and nothing is posted.
            if (lockedCanvas != null) {
                // 清空画布缓冲
                lockedCanvas.drawPaint(paint);
                // 重置xferMode，才能绘制进去
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                // 绘制气泡
                lockedCanvas.drawBitmap(bitmap, 0, 0, null);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (lockedCanvas != null) {
                    holder.unlockCanvasAndPost(lockedCanvas);
                }
            } catch (Exception e2) {
            }
        }
    }

    public synchronized void await() {
        try {
            while (!running) {
                wait();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // quit's interrupt: kept, so the loop in run ends
            interrupt();
        }
    }

    public synchronized void wakeUp() {
        running = true;
        notifyAll();
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            if (!running) {
                await();
            }
            long time = System.currentTimeMillis();
            // 绘制气泡
            drawFrame();
            long d = System.currentTimeMillis() - time;
            // Holds about 30 frames a second: a 10 ms frame is followed by a 23 ms sleep, and a
            // frame over 33 ms gets none.
            if (d < 33) {
                try {
                    Thread.sleep(33 - d);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    interrupt();
                }
            }
        }
    }

}
