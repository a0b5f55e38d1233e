/*
 * Sets up Fresco's image pipeline once at startup and offers static helpers that start image
 * loads. initialize builds an OkHttp client, four thread pools, two disk caches and a fixed bitmap
 * memory limit, then hands them to Fresco. Every other method uses that global pipeline, so
 * initialize must run first. fetchBitmap delivers a decoded bitmap to a caller's subscriber, and
 * the loadImage variants build requests and attach a controller to a SimpleDraweeView. Two
 * variants keep the last URL in the view's tag to skip repeat loads, and the fallback variants
 * give the pipeline a main and an alternate request.
 */
package com.quaberia.libs.image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.PriorityThreadFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.quaberia.libs.common.AppInitializer;
import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ImageLoader {

    private final static int MEMORY_MAX_CACHE_ITEMS = 256;//内存缓存数量
    private final static int MEMORY_MAX_EVICTION_QUEUE_ITEMS = 128;//等待移除缓存的队列最大长度
    /**
     * 384 KB per entry: an RGB_565 bitmap of 512 x 384 pixels takes exactly 512*384*2 = 393,216
     * bytes, so any larger decoded bitmap is not kept in the memory cache.
     */
    private final static int MEMORY_MAX_CACHE_ENTRY_SIZE = 384 * 1024;//单个图片的缓存的大小，单位b
    /**
     * Fresco picks one of three size tiers from free device storage: normal, low and very low. The
     * small-image cache steps 20, 10 and 5 MB, and the main cache below steps 50, 30 and 10 MB.
     */
    private final static int SMALL_IMAGE_MAX_SIZE = 20 * 1024 * 1024;//缓存区最大容量，单位b
    private final static int SMALL_IMAGE_LOW_SPACE_SIZE = 10 * 1024 * 1024;//磁盘空间不足时的缓存最大容量，单位b
    private final static int SMALL_IMAGE_VERY_LOW_SPACE_SIZE = 5 * 1024 * 1024;//磁盘空间极低时的缓存最大容量，单位b
    private final static int MAIN_MAX_SIZE = 50 * 1024 * 1024;//缓存区最大容量，单位b
    private final static int MAIN_LOW_SPACE_SIZE = 30 * 1024 * 1024;//磁盘空间不足时的缓存最大容量，单位b
    private final static int MAIN_VERY_LOW_SPACE_SIZE = 10 * 1024 * 1024;//磁盘空间极低时的缓存最大容量，单位b

    /**
     * The heap limit in bytes, narrowed from long to int. For example, a 256 MB limit gives
     * 268,435,456, and a quarter of that is 67,108,864 bytes for MEMORY_CACHE_SIZE.
     */
    private static final int MAX_MEMORY = (int) Runtime.getRuntime().maxMemory();
    /**
     * This is a quarter of the heap limit. The same value also caps the eviction queue size.
     */
    private static final int MEMORY_CACHE_SIZE = MAX_MEMORY / 4;//用于分配内存中的缓存容量，默认给当前App可用容量的1/4
    public static final String IMAGE_CACHE_DIR_NAME = "cache_images";//默认图片缓存目录名称

    /**
     * 创建内部缓存参数，即可申请的内存缓存参数
     * @return Supplier / 内部缓存参数提供者
     */
    private static Supplier<MemoryCacheParams> createMemoryCacheParamsSupplier() {
        // Argument order: total bitmap bytes, entry count, eviction queue bytes, eviction queue
        // entries, then the per-entry byte cap.
        final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(MEMORY_CACHE_SIZE, MEMORY_MAX_CACHE_ITEMS,
                MEMORY_CACHE_SIZE, MEMORY_MAX_EVICTION_QUEUE_ITEMS, MEMORY_MAX_CACHE_ENTRY_SIZE);
        // get hands back the single instance built above on every call, so the limits stay fixed
        // while the process runs.
        return new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return memoryCacheParams;
            }
        };
    }

    /**
     * 初始化Fresco
     * @param context : 上下文
     */
    public static void initialize(Context context) {
        // 使用okhttp

        OkHttpClient okHttpClient = new OkHttpClient();
        // Keeps up to 3 idle connections alive for 60,000 ms (60 s), so consecutive image
        // downloads can reuse them.
        okHttpClient.setConnectionPool(new ConnectionPool(3,60*1000));
        // Connect, read and write timeouts of 5 s, 3 s and 2 s bound how long one download can
        // wait on a stalled host.
        okHttpClient.setConnectTimeout(5000, TimeUnit.MILLISECONDS);
        okHttpClient.setReadTimeout(3000, TimeUnit.MILLISECONDS);
        okHttpClient.setWriteTimeout(2000, TimeUnit.MILLISECONDS);
        ExecutorSupplier executorSupplier = createExecutorSupplier();
        DiskCacheConfig mainDiskCacheConfig = createMainImageDiskCacheConfig(context);
        DiskCacheConfig smallImageDiskCacheConfig = createSmallImageDiskCacheConfig(context);
        Supplier<MemoryCacheParams> memoryCacheParams = createMemoryCacheParamsSupplier();
        // RGB_565 uses 2 bytes per pixel and has no alpha channel, which halves decoded bitmap
        // memory compared with ARGB_8888. Downsampling lets the decoder reduce large images while
        // decoding, not only after.
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(context, okHttpClient)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setExecutorSupplier(executorSupplier)
                .setMainDiskCacheConfig(mainDiskCacheConfig)
                .setDownsampleEnabled(true)
                .setSmallImageDiskCacheConfig(smallImageDiskCacheConfig)
                .setBitmapMemoryCacheParamsSupplier(memoryCacheParams)
                .build();

        // This must happen before any other method here is called, because they all go through
        // Fresco's static pipeline and controller builder, which this call sets up.
        Fresco.initialize(context, config);
    }

    /**
     * 创建主要图片的磁盘缓存配置
     * @param context : 上下文信息
     * @return : 磁盘缓存配置信息
     */
    private static DiskCacheConfig createMainImageDiskCacheConfig(Context context) {
        return DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(AppInitializer.getCacheDirectory(context))
                .setBaseDirectoryName(IMAGE_CACHE_DIR_NAME)
                .setMaxCacheSize(MAIN_MAX_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(MAIN_LOW_SPACE_SIZE)
                .setMaxCacheSizeOnVeryLowDiskSpace(MAIN_VERY_LOW_SPACE_SIZE)
                .setVersion(0).build();
    }

    /**
     * 创建小图片的磁盘缓存配置
     * @param context : 上下文信息
     * @return : 磁盘缓存配置信息
     */
    private static DiskCacheConfig createSmallImageDiskCacheConfig(Context context) {
        // Both disk caches share the base directory from AppInitializer. Only the folder name,
        // cache_images versus cache_images_small, keeps them apart.
        return DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(AppInitializer.getCacheDirectory(context))
                .setBaseDirectoryName(IMAGE_CACHE_DIR_NAME + "_small")
                .setMaxCacheSize(SMALL_IMAGE_MAX_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(SMALL_IMAGE_LOW_SPACE_SIZE)
                .setMaxCacheSizeOnVeryLowDiskSpace(SMALL_IMAGE_VERY_LOW_SPACE_SIZE)
                .setVersion(0).build();
    }

    /**
     * 创建执行器提供者,用来提供不同类型任务使用不同的执行器
     * @return ExecutorSupplier : 执行器提供者
     */
    private static ExecutorSupplier createExecutorSupplier() {
        // The pools built with this factory run at Android's background priority, so image work
        // yields to the UI thread.
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
        final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(8, priorityThreadFactory);
        final ExecutorService decodeExecutor = Executors.newFixedThreadPool(4, priorityThreadFactory);
        final ExecutorService lightweightExecutor = Executors.newFixedThreadPool(6, priorityThreadFactory);
        // This pool uses the default thread factory, so its 2 threads keep normal priority. Disk
        // reads and writes share it, which allows at most 2 disk tasks at once.
        final ExecutorService localStorageExecutor = Executors.newFixedThreadPool(2);

        // Each method returns the same pool on every call. That makes 20 threads in total: 8
        // background, 4 decode, 6 lightweight and 2 disk.
        return new ExecutorSupplier() {
            @Override
            public Executor forBackgroundTasks() {
                return backgroundExecutor;
            }

            @Override
            public Executor forDecode() {
                return decodeExecutor;
            }

            @Override
            public Executor forLightweightBackgroundTasks() {
                return lightweightExecutor;
            }

            @Override
            public Executor forLocalStorageRead() {
                return localStorageExecutor;
            }

            @Override
            public Executor forLocalStorageWrite() {
                return localStorageExecutor;
            }
        };
    }

    /**
     * 获取解码后的图片
     * @param context : 上下文信息
     * @param url : 图片的URL
     * @param subscriber : 图片的callback
     */
    public static void fetchBitmap(Context context, String url, BaseBitmapDataSubscriber subscriber) {
        // Uri.parse rejects null, so null is swapped for an empty string and the call still
        // produces a request.
        if (url == null) {
            url = "";
        }
        // With progressive rendering, a progressive JPEG may reach the subscriber as intermediate
        // results before the final image.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build();
        /* fetch image */
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline()
                        .fetchDecodedImage(imageRequest, context);
        // CallerThreadExecutor runs the callbacks on whichever thread completes the data source,
        // which need not be the UI thread. The subscriber must switch threads before touching
        // views.
        dataSource.subscribe(subscriber, CallerThreadExecutor.getInstance());
    }

    /**
     * 加载图片,地址与view上次加载的相同时不重复加载
     * @param draweeView : 用来加载图片的view
     * @param imageUrl: 要请求的地址
     * @param imageType : 加载的图片类型
     */
    public static void loadImage(SimpleDraweeView draweeView, final String imageUrl, ImageRequest.ImageType imageType){

        // The tag holds the last URL loaded into this view. Concatenation turns a null tag into
        // the text "null", and a tag that is not a String makes the cast throw.
        String tag = "" + (String) draweeView.getTag();
        String url = imageUrl == null ? "" : imageUrl;
        // 空地址总是重新加载，非空地址与tag相同则跳过
        if (!TextUtils.isEmpty(url) && url.compareTo(tag) == 0) {
            return;
        }
        // The tag is set before the load starts, so a second call with the same URL returns early
        // even while the first load is still running or after it failed.
        draweeView.setTag(url);

        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setImageType(imageType)
                .build();
        // Passing the view's current controller lets the builder reuse it instead of allocating a
        // new one.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .build();
        draweeView.setController(controller);
    }

    /**
     * 加载图片
     * @param draweeView : 用来加载图片的view
     * @param imageUrl: 要请求的地址
     * @param imageType : 加载的图片类型
     * @param listener : 监听器
     */
    public static void loadImageWithListener(SimpleDraweeView draweeView,
                                             final String imageUrl,
                                             ImageRequest.ImageType imageType,
                                             ControllerListener<? super ImageInfo> listener){

        // There is no tag check, so each call starts a new load, even for the URL the view already
        // shows.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageUrl == null ? "" : imageUrl))
                .setImageType(imageType)
                .build();
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        // No old controller is passed, so each call builds a new controller that reports this load
        // to the listener.
        DraweeController controller = draweeControllerBuilder
                .setControllerListener(listener)
                .setImageRequest(request)
                .build();

        draweeView.setController(controller);
    }

    /**
     * 加载图片,地址为空或与view上次加载的相同时不加载
     * @param draweeView : 用来加载图片的view
     * @param imageUrl: 要请求的地址
     * @param imageType : 加载的图片类型
     * @param postprocessor : 图片特效处理者
     */
    public static void loadImageWithPostprocessor(SimpleDraweeView draweeView, final String imageUrl, ImageRequest.ImageType imageType, Postprocessor postprocessor){

        // Unlike loadImage, the tag is read without concatenation, so a null tag stays null for
        // the isEmpty checks below.
        String tag = (String) draweeView.getTag();
        // Returns early when the URL is null, empty or equal to the tag, so changing only the
        // postprocessor does not redraw.
        boolean needFresh = !(imageUrl == null ? "" : imageUrl).equals(tag + "");
        // With imageUrl "a.png" and tag "a.png", the second clause matches and the method returns.
        // With a null tag, needFresh is !"a.png".equals("null"), which is true, and both clauses
        // fail, so the load starts.
        if ((TextUtils.isEmpty(imageUrl)) || (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(tag) && imageUrl.compareTo(tag) == 0)) {
            needFresh = false;
        }

        if (!needFresh) {
            return;
        }
        // The stored tag is always a non-empty URL, because null and empty addresses returned
        // above.
        draweeView.setTag(imageUrl);

        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageUrl == null ? "" : imageUrl))
                .setImageType(imageType)
                .setPostprocessor(postprocessor)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .build();

        draweeView.setController(controller);
    }

    /**
     * 图片加载主图片以及备选图片
     * @param draweeView : 用来加载图片的view
     * @param mainUrl : 主图片
     * @param alternateUrl : 备选图片
     * @param imageType : 加载的图片类型
     */
    public static void loadImageWithFallback(SimpleDraweeView draweeView, final String mainUrl, final String alternateUrl, ImageRequest.ImageType imageType) {

        // Fresco picks the first of these requests, in array order, that can supply an image, so
        // the alternate URL serves when the main one cannot. Both URLs must be non-null, since
        // Uri.parse rejects null.
        ImageRequest[] fallbackRequests = new ImageRequest[]{
                ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(mainUrl))
                        .setImageType(imageType).build(),
                ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(alternateUrl))
                        .setImageType(imageType)
                        .build(),
        };
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        // No tag is read or written, so every call restarts the load even for unchanged URLs.
        DraweeController controller = draweeControllerBuilder
                .setFirstAvailableImageRequests(fallbackRequests)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(controller);
    }

    /**
     * 图片加载主图片以及备选图片
     * @param draweeView : 用来加载图片的view
     * @param mainUrl : 主图片
     * @param alternateUrl : 备选图片
     * @param imageType : 加载的图片类型
     * @param listener : 监听器
     */
    public static void loadImageWithFallbackAndListener(SimpleDraweeView draweeView, final String mainUrl, final String alternateUrl, ImageRequest.ImageType imageType, ControllerListener<? super ImageInfo> listener){

        // Only mainUrl is mapped from null to an empty string. alternateUrl goes to Uri.parse as
        // given, so it must be non-null.
        ImageRequest[] fallbackRequests = new ImageRequest[]{
                ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(mainUrl == null ? "" : mainUrl))
                        .setImageType(imageType).build(),
                ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(alternateUrl))
                        .setImageType(imageType)
                        .build(),
        };
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        // No old controller is passed, so each call builds a new controller whose events go to the
        // listener.
        DraweeController controller = draweeControllerBuilder
                .setControllerListener(listener)
                .setFirstAvailableImageRequests(fallbackRequests)
                .build();
        draweeView.setController(controller);
    }
}
