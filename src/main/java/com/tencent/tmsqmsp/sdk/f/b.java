/*
 * Pads and encrypts a byte array in 8-byte blocks through the uf engine held in field a, and
 * decrypts and unpads that output again. Both methods first reset the engine's shared fields: the
 * byte buffers a, b and c, the counters f and g, the offsets d and e, and h, which holds the iv
 * argument. Calls on one instance therefore share that state. Encryption fills engine.a one byte
 * at a time and calls engine.a() whenever the write position f reaches 8. Decryption pulls blocks
 * through engine.a(bytes, offset, length) and XORs them into engine.c.
 */
package com.tencent.tmsqmsp.sdk.f;

import com.tencent.mapsdk.internal.uf;

public class b {
    uf a = new uf();

    // Block decryption of length bytes starting at offset; returns null when the input is malformed.
    public byte[] a(byte[] bytes, int offset, int length, byte[] iv) {
        uf engine= this.a;

        byte[]  buf = new byte[offset+8];
        int outOffCur = 0;
        engine.e=0;
        engine.d=0;
        engine.h = iv;

        // Input must be whole 8-byte blocks and at least 16 bytes long. Encrypting an empty array
        // gives 16 bytes: (0 + 10) % 8 = 2, so 6 padding bytes, giving 6 + 0 + 10.
        int cryptBufLen = (length)%8;

        if (cryptBufLen != 0 || length<16){
            return null;
        }

        // The low 3 bits of the first decrypted byte give the padding count f. For example, length
        // 16 with f = 1 leaves 16 - 1 - 10 = 5 data bytes. A negative count means the header
        // doesn't fit the given length.
        engine.b = engine.a(bytes, offset);
        engine. f =engine.b[outOffCur] &7;
        int dataLen =length - engine. f -10;
        if (dataLen<0){
            return null;
        }

        for(int index = offset;index<buf.length;index++){
            buf[index]= 0;
        }
        engine.c = new byte[dataLen];

        // Reading resumes past the header byte (f++), and g counts the two random bytes that
        // follow the padding.
        engine.e=0;
        engine.d = 8;
        engine. j = 8;
        engine. f ++;
        engine. g =1;
        // skip the random padding bytes
        while (engine.g <= 2) {
            if (engine.f< 8) {
                engine.f ++;
                engine.g ++;
            }
            // Once a block is used up, engine.a(bytes, offset, length) loads the next one, and a
            // false result aborts with null. From then on buf refers to the input array.
            if (engine.f == 8) {
                if ( !engine.a(bytes, offset,length))
                    return null;
                buf = bytes;
            }
        }

        while(dataLen!=0) {
            if(engine.f< 8) {
                // Before the first refill buf is the zero-filled array, so the output byte is b[f]
                // itself. After a refill, it is the input byte at e + offset + f XORed with b[f].
                engine.c[outOffCur] = (byte) (buf[engine.e+offset+engine.f] ^ engine.b[engine.f]);
                outOffCur++;
                dataLen--;
                engine.f ++;
            }
            if (engine.f== 8) {
                // e is set from d before the next block is loaded, and later reads index the input
                // relative to it.
                engine.e = engine.d - 8;

                if (!engine.a(bytes,offset, length))
                    return null;
                buf = bytes;
            }
        }
        // the trailing bytes must all decrypt to zero
        for (engine.g = 1; engine.g < 8;) {
            if (engine.f< 8) {
                if ((buf[engine.e+offset+engine.f] ^ engine.b[engine.f]) != 0) {
                    return null;
                }
                engine.f++;
            }
            if (engine.f== 8) {
                engine.e = engine.d;
                if (! engine.a(bytes,offset,length)) {
                    return null;
                }
                buf = bytes;
            }
            engine.g++;
        }
        return engine.c;
    }

    // Pads the input with random bytes and zero bytes, then encrypts it block by block.
    public byte[] a(byte[] bytes, byte[] iv) {
        uf engine = this.a;

        int length = bytes.length;
        engine.a = new byte[8];
        engine.b = new byte[8];
        engine. f = 1;
        engine. g = 0;
        engine.e = 0;
        engine.d = 0;
        engine.h = iv;
        engine. i = true;
        // The padding count f makes the total f + length + 10 a multiple of 8. For length 5: 15 %
        // 8 = 7, so f = 8 - 7 = 1, and c holds 16 bytes.
        engine. f = (length + 10) % 8;
        if (engine. f != 0) {
            engine. f = 8 - engine. f;
        }
        engine.c = new byte[(engine. f + length + 10)];
        // The header byte keeps random high bits and stores f in its low 3 bits (~7 clears them).
        // Decrypt reads the count back with & 7.
        engine.a[0] = (byte) ((engine.k.nextInt() & ~7) | engine. f);
        for (int index = 1; index <= engine. f; index ++) {
            engine.a[index] = (byte) (engine.k.nextInt() & 255);
        }
        // f now points just past the header byte and its f random bytes, and b is cleared to zeros
        // before the first block is processed.
        engine. f++;
        for (int index2 = 0; index2 < 8; index2++) {
            engine.b[index2] =  0;
        }
        engine. g= 1;
        // Two more random bytes follow. This loop and the two below only end if engine.a() brings
        // f back below 8 whenever the buffer fills.
        while (engine. g <= 2) {
            if (engine. f < 8) {
                engine. a[engine. f++] = (byte) (engine.k.nextInt() & 255);
                engine. g++;
            }
            if (engine. f == 8) {
                engine.a();
            }
        }
        int i = 0;
        while (length > 0) {
            if (engine. f < 8) {
                engine.a[engine. f++] = bytes[i++];
                length--;
            }
            if (engine. f== 8) {
                engine.a();
            }
        }
        // Seven zero bytes close the output, and decrypt returns null if any of them comes back
        // nonzero. The total is 1 + f + 2 + length + 7.
        engine. g = 1;
        while (engine.g<=7) {
            if (engine. f < 8) {
                engine.a[engine. f++] = 0;
                engine.g++;
            }
            if (engine. f == 8) {
                engine.a();
            }
        }
        return engine.c;
    }

}
