/*
 * Round-trip tests for the Canandgyro frame and setting encoders: each test builds a 64-bit value
 * with a Msg, Stg or Bitsets construct method and checks that the matching extract methods return
 * the inputs. They also pin down how packed fields keep their sign, which boolean argument lands
 * on which flag, and which out-of-range setting inputs throw IllegalArgumentException.
 */
package com.renmeria.sensors.canandgyro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeria.sensors.canandgyro.CanandgyroDetails.Bitsets;
import com.renmeria.sensors.canandgyro.CanandgyroDetails.Enums;
import com.renmeria.sensors.canandgyro.CanandgyroDetails.Msg;
import com.renmeria.sensors.canandgyro.CanandgyroDetails.Stg;
import org.junit.jupiter.api.Test;

class CanandgyroDetailsTest {

  @Test
  void yawOutputKeepsYawAndWraparound() {
    // A positive and then a negative input are checked, so that both the float yaw and the signed
    // wraparound count are seen to survive packing with their sign intact.
    long frame = Msg.constructYawOutput(1.5f, 7);
    assertEquals(1.5f, Msg.extractYawOutput_Yaw_Yaw(frame));
    assertEquals(7, Msg.extractYawOutput_Yaw_Wraparound(frame));

    frame = Msg.constructYawOutput(-1.0f, -2);
    assertEquals(-1.0f, Msg.extractYawOutput_Yaw_Yaw(frame));
    assertEquals(-2, Msg.extractYawOutput_Yaw_Wraparound(frame));
  }

  @Test
  void rawOutputFieldsReadAsSigned16Bit() {
    // Raw fields are passed as unsigned 16-bit ints and read back as signed: 0xFFFF becomes -1,
    // 0x8000 becomes -32768 and 0x7FFF stays 32767, so each field is expected to be sign-extended
    // from its low 16 bits.
    long position = Msg.constructAngularPositionOutput(0xFFFF, 0x8000, 1, 0x7FFF);
    assertEquals(-1, Msg.extractAngularPositionOutput_W(position));
    assertEquals(-32768, Msg.extractAngularPositionOutput_X(position));
    assertEquals(1, Msg.extractAngularPositionOutput_Y(position));
    assertEquals(32767, Msg.extractAngularPositionOutput_Z(position));

    long velocity = Msg.constructAngularVelocityOutput(0xFFFF, 2, 0x8000);
    assertEquals(-1, Msg.extractAngularVelocityOutput_Yaw(velocity));
    assertEquals(2, Msg.extractAngularVelocityOutput_Pitch(velocity));
    assertEquals(-32768, Msg.extractAngularVelocityOutput_Roll(velocity));

    long acceleration = Msg.constructAccelerationOutput(3, 0x8000, 0xFFFF);
    assertEquals(3, Msg.extractAccelerationOutput_Z(acceleration));
    assertEquals(-32768, Msg.extractAccelerationOutput_Y(acceleration));
    assertEquals(-1, Msg.extractAccelerationOutput_X(acceleration));
  }

  @Test
  void commandFramesRoundTrip() {
    long enumerate = Msg.constructEnumerate(0xABCDEF012345L, true);
    assertEquals(0xABCDEF012345L, Msg.extractEnumerate_Serial(enumerate));
    assertTrue(Msg.extractEnumerate_IsBootloader(enumerate));
    // A serial of 1 << 48 lies just past the 48-bit serial field, and the expected frame of 0
    // shows that the extra bit is dropped rather than rejected, unlike constructSerialNumber in
    // the last test, which throws on the same value.
    assertEquals(0L, Msg.constructEnumerate(0x1000000000000L, false));

    // An all-ones 48-bit value, both flags set and a message count of 15 check that no field
    // spills into its neighbours.
    long set = Msg.constructSetSetting(Stg.kSerialNumber, 0xFFFFFFFFFFFFL, true, true, 15);
    assertEquals(Stg.kSerialNumber, Msg.extractSetSetting_Address(set));
    assertEquals(0xFFFFFFFFFFFFL, Msg.extractSetSetting_Value(set));
    assertTrue(Msg.extractSetSetting_Flags_Ephemeral(set));
    assertTrue(Msg.extractSetSetting_Flags_SynchHold(set));
    assertEquals(15, Msg.extractSetSetting_Flags_SynchMsgCount(set));
    // Opposite values for ephemeral and synch-hold check that the two flags are read from separate
    // bits.
    set = Msg.constructSetSetting(Stg.kSerialNumber, 1, false, true, 0);
    assertFalse(Msg.extractSetSetting_Flags_Ephemeral(set));
    assertTrue(Msg.extractSetSetting_Flags_SynchHold(set));

    // By the assertions below, the first argument sets SetSuccess and the second sets
    // CommitSuccess.
    int flags = Bitsets.constructSettingReportFlags(false, true);
    long report = Msg.constructReportSetting(Stg.kYawFramePeriod, 0xFFFFFFFFFFFFL, flags);
    assertEquals(Stg.kYawFramePeriod, Msg.extractReportSetting_Address(report));
    assertEquals(0xFFFFFFFFFFFFL, Msg.extractReportSetting_Value(report));
    assertFalse(Bitsets.extractSettingReportFlags_SetSuccess(Msg.extractReportSetting_Flags(report)));
    assertTrue(Bitsets.extractSettingReportFlags_CommitSuccess(Msg.extractReportSetting_Flags(report)));

    long command =
        Msg.constructSettingCommand(Enums.SettingCommand.kFetchSettingValue, Stg.kSetYaw);
    assertEquals(Enums.SettingCommand.kFetchSettingValue,
        Msg.extractSettingCommand_ControlFlag(command));
    assertEquals(Stg.kSetYaw, Msg.extractSettingCommand_SettingIndex(command));
  }

  @Test
  void statusFrameCarriesFaultBitsAndNegativeTemperature() {
    // By the assertions below, the first argument is PowerCycle, the sixth is Calibrating and the
    // last is AccelerationSaturation.
    int faults = Bitsets.constructFaults(true, false, false, false, false, true, false, false);
    int sticky = Bitsets.constructFaults(false, false, false, false, false, false, false, true);
    // A temperature of -40 checks that the temperature field keeps its sign.
    long frame = Msg.constructStatus(faults, sticky, -40);
    assertEquals(faults, Msg.extractStatus_Faults(frame));
    assertEquals(sticky, Msg.extractStatus_StickyFaults(frame));
    assertEquals(-40, Msg.extractStatus_Temperature(frame));

    int active = Msg.extractStatus_Faults(frame);
    assertTrue(Bitsets.extractFaults_PowerCycle(active));
    assertTrue(Bitsets.extractFaults_Calibrating(active));
    assertFalse(Bitsets.extractFaults_CanIdConflict(active));
    assertFalse(Bitsets.extractFaults_AccelerationSaturation(active));
    assertTrue(Bitsets.extractFaults_AccelerationSaturation(Msg.extractStatus_StickyFaults(frame)));
  }

  @Test
  void settingValuesRoundTrip() {
    assertEquals(65535, Stg.extractYawFramePeriod(Stg.constructYawFramePeriod(65535)));
    assertEquals(10, Stg.extractStatusFramePeriod(Stg.constructStatusFramePeriod(10)));

    // -32768 is the lowest wraparound this test accepts, while 32768 is rejected in the last test.
    long yaw = Stg.constructSetYaw(-0.5f, -32768);
    assertEquals(-0.5f, Stg.extractSetYaw_Yaw(yaw));
    assertEquals(-32768, Stg.extractSetYaw_Wraparound(yaw));

    long pose = Stg.constructSetPoseNegativeW(-32767, 32767, -1);
    assertEquals(-32767, Stg.extractSetPoseNegativeW_X(pose));
    assertEquals(32767, Stg.extractSetPoseNegativeW_Y(pose));
    assertEquals(-1, Stg.extractSetPoseNegativeW_Z(pose));

    // 255 is accepted as the minor version, while 256 as the patch version throws in the last
    // test.
    long firmware = Stg.constructFirmwareVersion(3, 255, 2026);
    assertEquals(3, Stg.extractFirmwareVersion_FirmwarePatch(firmware));
    assertEquals(255, Stg.extractFirmwareVersion_FirmwareMinor(firmware));
    assertEquals(2026, Stg.extractFirmwareVersion_FirmwareYear(firmware));

    assertEquals(0xFFFFFFFFFFFFL,
        Stg.extractSerialNumber(Stg.constructSerialNumber(0xFFFFFFFFFFFFL)));
  }

  @Test
  void outOfRangeSettingValuesAreRejected() {
    // Each value sits just outside an accepted range: 65536 is one past the 65535 period accepted
    // above, -1 shows that periods cannot be negative, and 1L << 48 is one past the largest 48-bit
    // serial.
    assertThrows(IllegalArgumentException.class, () -> Stg.constructYawFramePeriod(65536));
    assertThrows(IllegalArgumentException.class, () -> Stg.constructAccelerationFramePeriod(-1));
    assertThrows(IllegalArgumentException.class, () -> Stg.constructSetYaw(0f, 32768));
    assertThrows(IllegalArgumentException.class, () -> Stg.constructSetPosePositiveW(0, -32768, 0));
    assertThrows(IllegalArgumentException.class, () -> Stg.constructFirmwareVersion(256, 0, 0));
    assertThrows(IllegalArgumentException.class, () -> Stg.constructSerialNumber(1L << 48));
  }
}
