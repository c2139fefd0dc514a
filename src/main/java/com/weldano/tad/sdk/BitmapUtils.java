/*
 * Turns asset resources and downloaded images into bitmaps, with helpers for manifest metadata,
 * permissions and blank strings. Asset paths are read from the classpath through loadResourceBytes
 * and readStream, while network URLs go through downloadBytes, which reads the body with
 * readFilteredStream. The byte arrays are then decoded either at full size or through
 * decodeScaled, which shrinks an image by density to fit a given width. An empty URL returns null,
 * while missing bytes or undecodable data raise IOException.
 */
package com.weldano.tad.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.weldano.tad.DefaultAdRenderer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class BitmapUtils {

    /**
     * 이미지 파일 객체 생성(asset 파일)
     */
    static final Bitmap loadAssetImage(String url) throws IOException {
        Bitmap bitmap = null;
        if(!TextUtils.isEmpty(url)) {
            // 배너 이미지 로드~ resource type assets
            byte[] imageByte = loadResourceBytes(url);
            // A null array means the resource was not found on the classpath.
            if(imageByte == null){
                throw new IOException("E0041: image binary == null");
            }else{
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                bitmap = BitmapFactory.decodeByteArray(imageByte,0, imageByte.length, options);
                if(bitmap == null){
                    throw new IOException("E0040: bitmap == null");
                }
            }
        }
        return bitmap;
    }

    /** 이미지 파일 객체 생성(assets, TAD SDK 이미지 전용 )
     * (밀도 측정에 따라 해당 밀도로만 스케일링됨.)
     * */
    static final Bitmap loadAssetImageScaled(String url, int screenWidth) throws IOException	{
        Bitmap bitmap = null;
        if(!TextUtils.isEmpty(url)) {
            // A missing resource gives null bytes, which decodeScaled turns into an IOException.
            bitmap = decodeScaled(loadResourceBytes(url), screenWidth);
        }
        return bitmap;
    }

    /**
     * TAD SDK 전용. 밀도 측정에 따라 해당 밀도만큼 스케일링 해 준다.
     */
    private static  Bitmap decodeScaled(byte[] imageByte, int screenWidth) throws IOException{
        if(imageByte == null){
            throw new IOException("E0039: binary == null");
        }
        // 비트맵 생성
        // 원래의 이미지 플레이스홀더 해상도 판정
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the image dimensions into outWidth, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        bounds.inPurgeable = true;
        BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length, bounds);
        // 화면을 채우는 이미지 사이즈를 이 줄에서 정함
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Worked example: screenWidth 720 and outWidth 1080 give 0.667 + 0.3 = 0.967, so the
        // target density is (int)(240 * 0.967) = 232 and the bitmap decodes at about 232/240 of
        // its size. A width of 1080 over 720 gives 1.8, above 1.0, so no scaling is applied. Any
        // ratio below 0.2 is floored to 0.5, decoding at half size, and images are never enlarged.
        double scale = (double)screenWidth / (double)bounds.outWidth + 0.3;
        if(scale < 0.5) scale = 0.5d;
        if(scale <= 1.0d) {
            options.inScaled = true;
            options.inDensity = 240;
            options.inTargetDensity = (int)(240 * scale) ;
        }
        options.inPurgeable = true;
        // The second pass decodes the pixels with the density pair chosen above.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte,0, imageByte.length, options);
        if(bitmap == null){
            throw new IOException("!E0038:bitmap == null");
        }
        return bitmap;
    }

    // 메타 데이타 가져오기
    protected static final Bundle readMetaData(Context context){
        Bundle tadMetaData = null;
        if(context != null) {
            // The application context's package and manager are used, so any Context passed yields
            // the same app's manifest metadata.
            context = context.getApplicationContext();
            ApplicationInfo ai = null;
            try {
                ai = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.debug("!E0005: Unknown error to get The ApplicationInfo");
                // Returns null when the package info cannot be found; a null context also yields
                // null.
                return tadMetaData;
            }
            if (ai != null) {
                tadMetaData = ai.metaData;
            } else {
                Logger.debug("!E0001:There is not any meta tag in your AndroidManifest.xml");
                tadMetaData = null;
            }
        }
        return tadMetaData;
    }

    /* 비트맵 객체 해제*/
    static final void recycleBitmap(Bitmap bitmap){
        // Null and already-recycled bitmaps are skipped, so callers may pass either without
        // checking.
        if(bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static boolean isTargetCarrier() {
        // True only when the mode is not InquryToWitdrawTerms and the carrier equals "45005" exactly.
        return !SdkContext.getInstance().getMode().equals(TermsQueryMode.InquryToWitdrawTerms) &&
                SdkContext.getInstance().getCarrier().equals("45005");
    }

    public static boolean isBlank(CharSequence cs) {
        int strLen;
        // Null, empty and whitespace-only sequences all count as blank; for example "  " is blank
        // and " a " is not.
        if (cs == null || (strLen = cs.length()) == 0)
            return true;
        else
            return !(cs.toString().trim().length() > 0);
    }

    public static boolean hasPermission(String pkName, String permission,
                                        PackageManager packageManager) {
        // PackageManager.checkPermission takes the permission first and the package name second.
        return packageManager.checkPermission(permission, pkName) == PackageManager.PERMISSION_GRANTED;
    }

    /** 2. 바이트 코드 로드(스트림 to 바이트) */
    private final static byte [] readFilteredStream(InputStream is) throws IOException{
        is = new FullSkipInputStream(is);
        // The wrapped stream is copied in 5120-byte chunks until read returns -1; the caller keeps
        // ownership and closes the original stream.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(5120);
        byte[] buffer = new byte[5120];
        try{
            int i;
            while ((i = is.read(buffer)) >= 0) {
                baos.write(buffer, 0, i);
            }
            return baos.toByteArray();
        }finally{
            baos.close();
        }
    }

    /**
     * 네트워크상의 이미지 가져오기
     */
    static  Bitmap loadNetworkImage(String imgUrl) throws IOException {
        Bitmap bitmap = null;
        // 이미지 바이너리 획득
        if(imgUrl != null && !imgUrl.trim().equals("")){
            byte[] imageByte = downloadBytes(imgUrl);
            if(imageByte == null){
                throw new IOException("!E0037: binary == null");
            }
            // An empty or undecodable body decodes to null and is reported as an IOException
            // below.
            bitmap = BitmapFactory.decodeByteArray(imageByte,0, imageByte.length);
            if (bitmap == null) {
                throw new IOException("!E0036: bitmap == null");
            }
        }
        return bitmap;
    }

    /**
     * 네트워크상의 이미지를 가져온다.(해상도 조절)
     */
    static  Bitmap loadNetworkImageScaled(String imgUrl, int screenWidth) throws IOException {
        Bitmap bitmap = null;
        byte[] imageBinary = null;
        // 이미지 바이너리 획득
        if(!TextUtils.isEmpty(imgUrl) && !imgUrl.trim().equals("")){
            imageBinary = downloadBytes(imgUrl);
            bitmap = decodeScaled(imageBinary, screenWidth);
        }
        return bitmap;
    }

    /** 2. 바이트 코드 로드*/
    private static final byte [] readStream(InputStream is) throws IOException{
        ByteArrayOutputStream baos = new ByteArrayOutputStream(5120);
        byte[] buffer = new byte[5120];
        try{
            int i;
            while ((i = is.read(buffer)) >= 0) {
                baos.write(buffer, 0, i);
            }
            return baos.toByteArray();
        }finally{
            baos.close();
        }
    }

    /**
     * 애셋 리소스 파일을 로드한다.
     */
    private static final  byte[] loadResourceBytes(String resource) throws IOException {
        byte[] returns = null;
        if(!TextUtils.isEmpty(resource)) {
            InputStream is = null;
            try {
                // The resource path is resolved by the class loader of DefaultAdRenderer, so it is
                // looked up on that loader's classpath.
                ClassLoader cl = DefaultAdRenderer.class.getClassLoader();
                is = cl.getResourceAsStream(resource);
                // A missing resource yields a null stream, and the method returns null instead of
                // throwing.
                if (is != null) {
                    returns = readStream(is);
                }
            } catch (IOException e) {
                throw e;
            } finally {
                if (is != null) {
                    try {
                        // Close failures are ignored so they cannot hide the result or an earlier
                        // read error.
                        is.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return returns;
    }

    // 파라미터 url 의 네트워크 상 이미지 파일 객체를 얻는다.
    static byte[] downloadBytes(String url) throws IOException {
        byte[] bytes = null;

        if(!TextUtils.isEmpty(url)){
            HttpURLConnection connection = null;
            InputStream is = null;
            boolean disconnected = false;
            try{
                // 이미지 데이터 수신
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Connect and read each time out after 10 seconds.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setDoInput(true);
                connection.connect();
                Logger.debug(">reqeust contents");
                int responseCode = connection.getResponseCode();
                // Only HTTP 200 counts as success; any other status, for example 204 or 404, is
                // treated as a failure.
                if(responseCode == HttpURLConnection.HTTP_OK){
                    // 연결 획득~
                    is = connection.getInputStream();
                    bytes = readFilteredStream(is);
                    Logger.debug("<receive contents");
                }else{
                    // 연결실패
                    disconnected = true;
                }
            }catch(Throwable e){
                // 기타 오류 발생~
                Logger.error("!E0035:failed to connect to the server to get images="+ url, e);
                // Any Throwable, including errors from reading the body, is logged and turned into
                // the IOException thrown after cleanup.
                disconnected = true;
            }finally{
                if(is != null){
                    try {
                        is.close();
                    } catch (IOException e1) {}
                }
                if(connection != null){
                    connection.disconnect();
                }
            }
            // The exception is raised only after the stream and the connection are closed in
            // finally.
            if(disconnected){
                // 연결 실패
                throw new IOException("!E0034: failed to connect the server to get banner image=" + url);
            }
        }
        // Null only when the URL is empty.
        return bytes;
    }
}
