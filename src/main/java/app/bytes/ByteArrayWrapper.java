/*
 * Wraps a byte array as a Glide Resource that reports the array's length as its size and byte[] as
 * its class.
 */
package app.bytes;

import com.bumptech.glide.load.engine.Resource;

import dagger.internal.Preconditions;

public class ByteArrayWrapper implements Resource<byte[]> {
    private final byte[] data;

    public ByteArrayWrapper(byte[] data) {
        // checkNotNull throws on a null array, so get and getSize never see null.
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public byte[] get() {
        return data;
    }

    /**
     * Has nothing to release and leaves the array untouched.
     */
    @Override
    public void recycle() {

    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
