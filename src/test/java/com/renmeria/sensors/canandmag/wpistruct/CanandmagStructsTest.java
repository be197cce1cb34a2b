/*
 * Tests of the struct encodings of Canandmag faults and status: a Faults value packs into one
 * byte, and a Status packs into ten bytes laid out as active faults, then sticky faults, then a
 * double temperature. They also check that unpacking rebuilds magnetInRange from the active faults
 * only.
 */
package com.renmeria.sensors.canandmag.wpistruct;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeria.sensors.canandmag.Canandmag.Faults;
import com.renmeria.sensors.canandmag.Canandmag.Status;
import edu.wpi.first.util.struct.Struct;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.jupiter.api.Test;

class CanandmagStructsTest {
  private final CanandmagStatusStruct statusStruct = new CanandmagStatusStruct();

  /**
   * ByteBuffer defaults to big-endian, so the order is set here, and the hand-built buffers below
   * write their doubles in this order.
   */
  private static ByteBuffer buffer(int size) {
    return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
  }

  @Test
  void faultsStructPacksOneUnsignedByte() {
    assertEquals("struct:CanandmagFaults", Faults.struct.getTypeString());
    assertEquals(1, Faults.struct.getSize());

    ByteBuffer bb = buffer(1);
    // 0x80 reading back as 128 shows that the byte is unpacked as unsigned rather than as -128.
    Faults.struct.pack(bb, new Faults(0x80, true));
    bb.flip();
    assertEquals(new Faults(128, true), Faults.struct.unpack(bb));

    assertTrue(new Faults(0x20, true).magnetOutOfRange());
    // 0xDF has every bit except 0x20 set, so only that bit decides magnetOutOfRange.
    assertFalse(new Faults(0xDF, true).magnetOutOfRange());
  }

  @Test
  void statusStructRoundTrips() {
    // 10 bytes is two one-byte fault fields plus an eight-byte double.
    assertEquals(10, statusStruct.getSize());
    assertArrayEquals(new Struct<?>[] {Faults.struct}, statusStruct.getNested());

    Status status = new Status(new Faults(0x41, true), new Faults(0x9F, true), -12.25, true);
    ByteBuffer bb = buffer(statusStruct.getSize());
    statusStruct.pack(bb, status);
    bb.flip();
    assertEquals(status, statusStruct.unpack(bb));
  }

  @Test
  void statusStructReadsActiveThenStickyBytes() {
    ByteBuffer bb = buffer(10).put((byte) 0x01).put((byte) 0x80).putDouble(36.5);
    bb.flip();
    Status status = statusStruct.unpack(bb);
    assertEquals(0x01, status.activeFaults().faultBitField());
    assertEquals(0x80, status.stickyFaults().faultBitField());
    assertEquals(36.5, status.temperature());
  }

  @Test
  void magnetInRangeFollowsActiveFaultsOnly() {
    // Two ten-byte records sit back to back, and each unpack advances the buffer by one record.
    // The first record has 0x20 in its active faults and the second has it only in its sticky
    // faults, so only the active byte turns magnetInRange false.
    ByteBuffer bb = buffer(20).put((byte) 0x20).put((byte) 0x00).putDouble(0);
    bb.put((byte) 0x00).put((byte) 0x20).putDouble(0).flip();
    assertFalse(statusStruct.unpack(bb).magnetInRange());
    assertTrue(statusStruct.unpack(bb).magnetInRange());
  }
}
