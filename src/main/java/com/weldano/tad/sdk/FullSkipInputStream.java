/*
 * Input stream wrapper whose skip keeps going until n bytes are skipped or the stream ends,
 * returning the count actually skipped.
 */
package com.weldano.tad.sdk;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FullSkipInputStream extends FilterInputStream {

    public FullSkipInputStream(InputStream stream){
        super(stream);
    }

    @Override
    public final long skip(final long n) throws IOException {
        long length = 0;
        while(length < n){
            long m =in.skip(n - length);
            // Example: skipping 10 where the source skips 4, then 0, then reads a byte, counts 5
            // so far and loops again.
            if(m == 0){
                // 건너뛴 바이트가 없으면 한 바이트를 읽어 스트림 끝인지 확인한다.
                if(read() < 0){
                    // 스트림 끝이면
                    break;
                }else{
                    // 스트림 끝 아니면
                    m = 1;
                }
            }
            length += m;
        }
        return length;
    }
}
