/*
 * Converts Canandmag fault flags to and from a single byte for WPILib struct serialization. The
 * schema describes that byte as eight one-bit boolean fields.
 */
package com.renmeria.sensors.canandmag.wpistruct;

import com.renmeria.sensors.canandmag.Canandmag;
import com.renmeria.sensors.canandmag.Canandmag.Faults;

import edu.wpi.first.util.struct.Struct;

import java.nio.ByteBuffer;

/** Struct encoding for {@link Canandmag.Faults} */
public class CanandmagFaultsStruct implements Struct<Faults> {

  @Override
  public Class<Faults> getTypeClass() {
    return Faults.class;
  }

  @Override
  public String getTypeString() {
    return "struct:CanandmagFaults";
  }

  @Override
  public int getSize() {
    // One byte holds all eight fault flags.
    return Byte.BYTES;
  }

  @Override
  public String getSchema() {
    // Eight 1-bit fields exactly fill the one byte reported by getSize.
    return "bool power_cycle:1;"
        + "bool can_id_conflict:1;"
        + "bool can_general_error:1;"
        + "bool out_of_temperature_range:1;"
        + "bool hardware_fault:1;"
        + "bool magnet_out_of_range:1;"
        + "bool under_volt:1;"
        + "bool reserved:1;";
  }

  @Override
  public Faults unpack(ByteBuffer bb) {
    // Masking with 0xFF turns the signed byte into 0..255, so byte -128 becomes 128 rather than a
    // negative bit field.
    return new Faults(bb.get() & 0xFF, true);
  }

  @Override
  public void pack(ByteBuffer bb, Faults value) {
    // The cast keeps only the low 8 bits of the bit field.
    bb.put((byte) value.faultBitField());
  }
}
