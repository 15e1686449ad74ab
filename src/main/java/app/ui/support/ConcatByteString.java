/*
 * Byte sequence that joins two others by holding references to them as the children of a tree
 * node. Reads, writes, hashing and UTF-8 checks split a requested range at leftLength and pass
 * each part to the matching child. The hash is computed lazily and cached in a mutable field.
 * Equality walks the leaf chunks of both sequences in step, so it works against any ByteSequence.
 */
package app.ui.support;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConcatByteString extends ByteSequence {
  // Fibonacci numbers up to int overflow, followed by Integer.MAX_VALUE; the minimum length
  // a tree of each depth needs to count as balanced.
  public static final int[] fibonacciSizes;

  static {
    ArrayList<Integer> sizes = new ArrayList<>();
    int previous = 1;
    int next;
    // Stops once the sum overflows to a negative value, so only positive Fibonacci terms are
    // stored: 1, 1, 2, 3, 5 and so on.
    for (int current = 1; current > 0; current = next) {
      sizes.add(current);
      next = previous + current;
      previous = current;
    }
    sizes.add(Integer.MAX_VALUE);
    fibonacciSizes = new int[sizes.size()];
    for (int i = 0; i < fibonacciSizes.length; i++) {
      fibonacciSizes[i] = sizes.get(i);
    }
  }

  public final ByteSequence left;
  public final ByteSequence right;
  public final int leftLength;
  public final int totalLength;
  public final int depth;

  /**
   * Cached hash, where 0 means not yet computed; this is why hashCode never stores 0.
   */
  public int hash = 0;

  public ConcatByteString(ByteSequence left, ByteSequence right) {
    this.left = left;
    this.right = right;
    this.leftLength = left.size();
    this.totalLength = this.leftLength + right.size();
    this.depth = Math.max(left.getDepth(), right.getDepth()) + 1;
  }

  @Override
  public int getDepth() {
    return depth;
  }

  @Override
  public void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
    // With leftLength 5, offset 3 and length 4, the range spans both children: bytes 3 and 4 come
    // from left, then bytes 0 and 1 of right land at targetOffset + 2.
    if (sourceOffset + length <= leftLength) {
      left.copyTo(target, sourceOffset, targetOffset, length);
    } else if (sourceOffset >= leftLength) {
      right.copyTo(target, sourceOffset - leftLength, targetOffset, length);
    } else {
      int leftLength = this.leftLength - sourceOffset;
      left.copyTo(target, sourceOffset, targetOffset, leftLength);
      right.copyTo(target, 0, targetOffset + leftLength, length - leftLength);
    }
  }

  @Override
  public boolean isBalanced() {
    // A node counts as balanced when its length reaches the Fibonacci entry for its depth; at
    // depth 3 that entry is fibonacciSizes[3] = 3 bytes.
    return this.totalLength >= fibonacciSizes[depth];
  }

  @Override
  public boolean isValidUtf8() {
    int state = 0;
    // The left half's end state is fed into the right half, so a character split across the
    // boundary is judged as a whole; only a final state of 0 counts as valid.
    state = left.partialIsValidUtf8(state, 0, leftLength);
    state = right.partialIsValidUtf8(state, 0, right.size());
    return state == 0;
  }

  @Override
  public int partialHash(int h, int offset, int length) {
    if (offset + length <= leftLength) {
      return left.partialHash(h, offset, length);
    } else if (offset >= leftLength) {
      return right.partialHash(h, offset - leftLength, length);
    } else {
      int leftLength = this.leftLength - offset;
      h = left.partialHash(h, offset, leftLength);
      h = right.partialHash(h, 0, length - leftLength);
      return h;
    }
  }

  @Override
  public int getHash() {
    // Returns the cached value without computing it, so the result is 0 until hashCode has run.
    return hash;
  }

  @Override
  public int partialIsValidUtf8(int state, int offset, int length) {
    if (offset + length <= leftLength) {
      state = left.partialIsValidUtf8(state, offset, length);
    } else if (offset >= leftLength) {
      state = right.partialIsValidUtf8(state, offset - leftLength, length);
    } else {
      int leftLength = this.leftLength - offset;
      state = left.partialIsValidUtf8(state, offset, leftLength);
      state = right.partialIsValidUtf8(state, 0, length - leftLength);
    }

    return state;
  }

  @Override
  public String toStringUtf8() throws UnsupportedEncodingException {
    byte[] bytes;
    if (totalLength == 0) {
      bytes = ByteArrays.EMPTY;
    } else {
      bytes = new byte[totalLength];
      this.copyTo(bytes, 0, 0, totalLength);
    }
    return new String(bytes, "UTF-8");
  }

  @Override
  public void writeTo(OutputStream out, int sourceOffset, int length) {
    if (sourceOffset + length <= leftLength) {
      left.writeTo(out, sourceOffset, length);
    } else if (sourceOffset >= leftLength) {
      right.writeTo(out, sourceOffset - leftLength, length);
    } else {
      int leftLength = this.leftLength - sourceOffset;
      left.writeTo(out, sourceOffset, leftLength);
      right.writeTo(out, 0, length - leftLength);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ByteSequence)) {
      return false;
    }

    ByteSequence seq = (ByteSequence) o;

    int size = seq.size();
    if (totalLength != size) {
      return false;
    } else if (totalLength == 0) {
      return true;
    }

    // This shortcut applies only when both hashes are already cached and nonzero.
    if (hash != 0) {
      int otherHash = seq.getHash();
      if (otherHash != 0 && hash != otherHash) {
        return false;
      }
    }

    // Walks the leaf chunks of both sides in step and compares the overlap of the current chunks
    // in each round.
    LeafIterator ourLeaves = new LeafIterator(this);
    ByteChunk ourChunk = ourLeaves.next();
    int ourOffset = 0;
    LeafIterator theirLeaves = new LeafIterator(seq);
    ByteChunk theirChunk = theirLeaves.next();
    int theirOffset = 0;

    int pos = 0;

    while (true) {
      int ourByteCount = ourChunk.bytes.length - ourOffset;
      int theirByteCount = theirChunk.bytes.length - theirOffset;
      int bytesThisRound = Math.min(ourByteCount, theirByteCount);
      boolean equal;
      // At least one offset is always 0, because each round moves whichever side used up its chunk
      // onto a fresh chunk at offset 0; rangeEquals is called on that side.
      if (ourOffset == 0) {
        equal = ourChunk.rangeEquals(theirChunk, theirOffset, bytesThisRound);
      } else {
        equal = theirChunk.rangeEquals(ourChunk, ourOffset, bytesThisRound);
      }

      if (!equal) {
        return false;
      }

      pos += bytesThisRound;

      if (pos >= totalLength) {
        if (pos == totalLength) {
          return true;
        }

        // A position past the total means the leaves' sizes do not add up to the recorded length.
        throw new IllegalStateException();
      }

      if (bytesThisRound == ourByteCount) {
        ourChunk = ourLeaves.next();
        ourOffset = 0;
      } else {
        ourOffset += bytesThisRound;
      }

      if (bytesThisRound == theirByteCount) {
        theirChunk = theirLeaves.next();
        theirOffset = 0;
      } else {
        theirOffset += bytesThisRound;
      }
    }
  }

  @Override
  public int hashCode() {
    int h = hash;
    if (h == 0) {
      // Seeds the hash with the length and maps a result of 0 to 1, so that 0 stays free to mean
      // "not cached".
      h = partialHash(totalLength, 0, totalLength);
      h = h == 0 ? 1 : h;
      return hash = h;
    } else {
      return h;
    }
  }

  @Override
  public Iterator iterator() {
    return new ConcatByteIterator(this);
  }

  @Override
  public int size() {
    return totalLength;
  }
}
