/*
 * Serializes a Canandmag Status as two fault bytes followed by an 8-byte temperature. The fault
 * bytes reuse the Faults struct's schema. Both unpack and pack treat the two fault bytes as one
 * short, with active faults in the low byte and sticky faults in the high byte.
 */
package com.renmeria.sensors.canandmag.wpistruct;

import com.renmeria.sensors.canandmag.Canandmag;
import com.renmeria.sensors.canandmag.Canandmag.Faults;
import com.renmeria.sensors.canandmag.Canandmag.Status;

import edu.wpi.first.util.struct.Struct;

import java.nio.ByteBuffer;

/** Struct encoding for {@link Canandmag.Status} */
public class CanandmagStatusStruct implements Struct<Status> {

  @Override
  public Class<Status> getTypeClass() {
    return Status.class;
  }

  @Override
  public String getTypeString() {
    return "struct:CanandmagStatus";
  }

  @Override
  public int getSize() {
    // 1 * 2 + 8 gives 10 bytes.
    return Faults.struct.getSize() * 2 + Double.BYTES;
  }

  @Override
  public String getSchema() {
    return "CanandmagFaults active_faults;CanandmagFaults sticky_faults;double temperature;";
  }

  @Override
  public Struct<?>[] getNested() {
    // Declared nested so the CanandmagFaults type named in getSchema has its schema available.
    return new Struct<?>[] {Faults.struct};
  }

  @Override
  public Status unpack(ByteBuffer bb) {

    // The mask keeps v in 0..65535, so the shift below yields only the sticky byte.
    int v = bb.getShort() & 0xFFFF;
    double temp = bb.getDouble();

    Faults activeFaults = new Faults(v & 0xFF, true);
    // With v = 0x0301, active becomes 0x01 and sticky becomes 0x03.
    Faults stickyFaults = new Faults(v >> 8, true);

    // The last field is not stored in the buffer; it is derived from the active
    // magnet-out-of-range flag.
    return new Status(activeFaults, stickyFaults, temp, !activeFaults.magnetOutOfRange());
  }

  @Override
  public void pack(ByteBuffer bb, Status value) {
    // Shifting sticky into the upper byte reproduces the layout that unpack splits apart.
    int v = value.activeFaults().faultBitField() | (value.stickyFaults().faultBitField() << 8);
    bb.putShort((short) v);
    bb.putDouble(value.temperature());
  }
}
