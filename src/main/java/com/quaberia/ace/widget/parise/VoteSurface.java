/*
 * Transparent surface laid over the window that sends bubble images up random curves. addBubble
 * adds one at once and addBubbles adds several 200 ms apart through a Handler. Each goes into the
 * shared active list, or into pendingBubbles once 30 are active, and then the DrawThread is
 * started or woken. surfaceCreated makes the offscreen bitmap the thread draws into, and detaching
 * stops the thread and recycles that bitmap.
 */
package com.quaberia.ace.widget.parise;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.quaberia.ace.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class VoteSurface extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Set in surfaceCreated; static, so shared by every instance.
     */
    public static int canvasWidth;
    public static int canvasHeight;
    private SurfaceHolder holder;
    private Paint paint;
    // 画布
    private Canvas canvas;
    // 线程
    private DrawThread drawThread;
    // 气泡的图片来源
    ArrayList<Bitmap> bitmaps;
    // 当前正在绘制的气泡
    List<Bubble> bubbles = Collections.synchronizedList(new ArrayList<Bubble>());
    // 等待绘制的气泡 暂存
    List<Bubble> pendingBubbles = Collections.synchronizedList(new ArrayList<Bubble>());
    /**
     * Package-private so each Bubble draws its curve points from it.
     */
    Random random = new Random();
    // 画布的bitmap
    private Bitmap bitmap;
    // 与bitmap绑定的画布
    private Canvas bitmapCanvas;

    private long lastAddTime = 0;

    public VoteSurface(Context context) {
        super(context);
        initView(context);
    }

    public VoteSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoteSurface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    final void startOrResumeDrawing() {
        // A finished Thread cannot be restarted, so a dead or absent one is replaced. The new
        // thread takes bitmap, bitmapCanvas and holder as they are now, so surfaceCreated must
        // have run first.
        if (null == drawThread || !drawThread.isAlive()) {
            drawThread = new DrawThread(paint, bitmapCanvas, bitmaps, bitmap, holder);
            drawThread.setBubbles(bubbles, pendingBubbles);
            drawThread.setPriority(Thread.MAX_PRIORITY);
            drawThread.start();
        } else if (null != drawThread && drawThread.isAlive()){
            drawThread.wakeUp();
        }
    }


    private void initView(Context context) {
        if (!isInEditMode()) {
            holder = getHolder();
            holder.addCallback(this);
            // A translucent format with setZOrderOnTop puts the surface above the window while
            // cleared pixels show the views beneath.
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
            paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setFocusable(true);
            bitmaps = new ArrayList<>();
            bitmaps.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.img_parise_1));
            bitmaps.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.img_parise_2));
            bitmaps.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.img_parise_3));
            setZOrderOnTop(true);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * 添加指定个数的气泡
     *
     * @param count 个数
     */
    public void addBubbles(int count) {
        // Message i is delayed i*200 ms, so a count of 3 adds bubbles at 0, 200 and 400 ms; a
        // count of 0 or less adds none.
        for (int i = 0; i < count; i++) {
            Message msg = Message.obtain();
            msg.what = 0;
            handler.sendMessageDelayed(msg, i * 200);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (bitmap == null) {
            // The view must already have a nonzero size, since createBitmap rejects a zero width
            // or height. A bitmap is made only when none exists, so again after a detach.
            canvasWidth = getWidth();
            canvasHeight = getHeight();
            bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
    }

    public void addBubble(Bitmap res) {
        // Calls within 50 ms of the last accepted one are dropped, not queued. A null res picks
        // one of the three built-in images.
        if (System.currentTimeMillis() - lastAddTime > 50) {
            lastAddTime = System.currentTimeMillis();
            Bitmap selectedBitmap;
            if (res == null) {
                selectedBitmap = bitmaps.get(random.nextInt(bitmaps.size()));
            } else {
                selectedBitmap = res;
            }
            // With 30 or more active, new bubbles wait in pendingBubbles until the draw thread
            // removes an active one.
            if (bubbles.size() >= 30) {
                pendingBubbles.add(new Bubble(this, getWidth(), getHeight(), selectedBitmap));
            } else {
                bubbles.add(new Bubble(this, getWidth(), getHeight(), selectedBitmap));
            }
            startOrResumeDrawing();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The thread is stopped before the bitmap it draws into is recycled, and bubbles still
        // queued by addBubbles are dropped. The next surfaceCreated makes a new bitmap.
        handler.removeCallbacksAndMessages(null);
        if (drawThread != null) {
            drawThread.quit();
        }
        bubbles.clear();
        drawThread = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        super.onDetachedFromWindow();

    }

    /**
     * Built without a Looper argument, so messages run on the thread that created the view. what 0
     * adds one bubble with a random built-in image, under the same 30 limit.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    if (bubbles.size() >= 30) {
                        pendingBubbles.add(new Bubble(VoteSurface.this, getWidth(), getHeight(), bitmaps.get(random.nextInt(bitmaps.size()))));
                    } else {
                        bubbles.add(new Bubble(VoteSurface.this, getWidth(), getHeight(), bitmaps.get(random.nextInt(bitmaps.size()))));
                    }

                    System.out.println("=======list size:" + bubbles.size());
                    startOrResumeDrawing();
                    break;

                default:
                    break;
            }
        };
    };

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


}
