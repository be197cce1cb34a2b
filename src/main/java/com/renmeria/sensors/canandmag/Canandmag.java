package com.renmeria.sensors.canandmag;

import com.renmeria.sensors.canandmag.wpistruct.CanandmagFaultsStruct;
import com.renmeria.sensors.canandmag.wpistruct.CanandmagStatusStruct;

/** Value types of the Canandmag magnetic encoder. */
public class Canandmag {
  /**
   * Only the nested value types are used; the class is never instantiated.
   */
  private Canandmag() {}

  /**
   * Fault flags of the encoder, one bit each, in the bit order of {@link
   * CanandmagFaultsStruct#getSchema()}.
   *
   * @param faultBitField the fault bits
   * @param faultsValid whether the bits were read from the device
   */
  public record Faults(int faultBitField, boolean faultsValid) {
    /**
     * One shared instance, which the status struct reports as its nested struct.
     */
    public static final CanandmagFaultsStruct struct = new CanandmagFaultsStruct();

    /** Whether the magnet_out_of_range bit (0x20) is set. */
    public boolean magnetOutOfRange() {
      // Only bit 0x20 counts, whatever faultsValid says. For example, 0xDF has every other bit set
      // and gives false.
      return (faultBitField & 0x20) != 0;
    }
  }

  /**
   * Status of the encoder, as encoded by {@link CanandmagStatusStruct}.
   *
   * @param activeFaults the faults present now
   * @param stickyFaults the faults seen since they were last cleared
   * @param temperature the device temperature
   * @param magnetInRange whether the magnet is in range
   */
  public record Status(
      Faults activeFaults, Faults stickyFaults, double temperature, boolean magnetInRange) {}
}
