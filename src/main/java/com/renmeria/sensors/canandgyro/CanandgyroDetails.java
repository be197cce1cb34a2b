/*
 * Converts between typed field values and 64-bit CAN payloads for a gyro device, plus the message
 * ids, setting addresses, data lengths and codes used with them. Each extract method shifts and
 * masks a field out of a long, counting bit 0 as least significant; each construct method starts
 * from zero and ORs fields into place at the same offsets. Msg covers message payloads, Stg covers
 * setting values, Enums holds integer codes, and Bitsets packs and reads flag bytes that travel
 * inside Msg fields such as the Status faults or the ReportSetting flags. Stg constructors
 * range-check their arguments and throw IllegalArgumentException; Msg constructors do not check.
 */
package com.renmeria.sensors.canandgyro;

/**
 * Holder for nested static codecs only; the private constructor keeps it from being instantiated.
 */
@SuppressWarnings("unused")
public class CanandgyroDetails {
  private CanandgyroDetails() {}

  /**
   * Payload codec for messages, keyed by the message ids and data lengths declared at the end of
   * this class.
   */
  @SuppressWarnings("unused")
  public static class Msg {
    private Msg() {}

    // unpacks + casts per datatype
    public static float extractYawOutput_Yaw_Yaw(long frame) {
      // Float.intBitsToFloat reinterprets the low 32 bits as IEEE 754 bits rather than converting
      // an integer value.
      return Float.intBitsToFloat((int)(frame & 0xffffffffL));
    }
    public static int extractYawOutput_Yaw_Wraparound(long frame) {
      // Signed 16-bit read: Java masks an int shift distance to five bits, so << 48 >> 48 acts as
      // << 16 >> 16, and the arithmetic right shift copies bit 15 upward; 0xFFFF becomes -1,
      // 0x7FFF stays 32767.
      return (int)(frame >> 32 & 0xffffL) << 48 >> 48;
    }
    public static int extractAngularPositionOutput_W(long frame) {
      // W, X, Y and Z take bits 0-15, 16-31, 32-47 and 48-63, each sign-extended the same way.
      return (int)(frame & 0xffffL) << 48 >> 48;
    }
    public static int extractAngularPositionOutput_X(long frame) {
      return (int)(frame >> 16 & 0xffffL) << 48 >> 48;
    }
    public static int extractAngularPositionOutput_Y(long frame) {
      return (int)(frame >> 32 & 0xffffL) << 48 >> 48;
    }
    public static int extractAngularPositionOutput_Z(long frame) {
      return (int)(frame >> 48 & 0xffffL) << 48 >> 48;
    }
    public static int extractAngularVelocityOutput_Yaw(long frame) {
      // Yaw, pitch and roll sit at bits 0, 16 and 32; bits 48-63 are not read, matching the 6-byte
      // kDlc_AngularVelocityOutput.
      return (int)(frame & 0xffffL) << 48 >> 48;
    }
    public static int extractAngularVelocityOutput_Pitch(long frame) {
      return (int)(frame >> 16 & 0xffffL) << 48 >> 48;
    }
    public static int extractAngularVelocityOutput_Roll(long frame) {
      return (int)(frame >> 32 & 0xffffL) << 48 >> 48;
    }
    public static int extractAccelerationOutput_Z(long frame) {
      // Axis order is reversed from the name order: Z is lowest, then Y, then X at bits 32-47.
      return (int)(frame & 0xffffL) << 48 >> 48;
    }
    public static int extractAccelerationOutput_Y(long frame) {
      return (int)(frame >> 16 & 0xffffL) << 48 >> 48;
    }
    public static int extractAccelerationOutput_X(long frame) {
      return (int)(frame >> 32 & 0xffffL) << 48 >> 48;
    }
    public static int extractCalibrate_CalibrationType(long frame) {
      // Unsigned byte, compared against the codes in Enums.CalibrationType.
      return (int)(frame & 0xffL);
    }
    public static long extractEnumerate_Serial(long frame) {
      // Serial fills the low 48 bits, leaving bit 48 for the bootloader flag.
      return frame & 0xffffffffffffL;
    }
    public static boolean extractEnumerate_IsBootloader(long frame) {
      return (frame >> 48 & 0x1L) > 0;
    }
    public static int extractPartyMode_PartyLevel(long frame) {
      return (int)(frame & 0xffL);
    }
    public static int extractStatus_Faults(long frame) {
      // Faults take byte 0 and sticky faults byte 1; both are bitsets read with
      // Bitsets.extractFaults_* methods.
      return (int)(frame & 0xffL);
    }
    public static int extractStatus_StickyFaults(long frame) {
      return (int)(frame >> 8 & 0xffL);
    }
    public static int extractStatus_Temperature(long frame) {
      // Temperature is the signed 16-bit field at bits 16-31.
      return (int)(frame >> 16 & 0xffffL) << 48 >> 48;
    }
    public static int extractReportSetting_Address(long frame) {
      // ReportSetting layout: address in byte 0, a 48-bit value in bits 8-55, flags in byte 7.
      return (int)(frame & 0xffL);
    }
    public static long extractReportSetting_Value(long frame) {
      return frame >> 8 & 0xffffffffffffL;
    }
    public static int extractReportSetting_Flags(long frame) {
      // >> on a long is arithmetic, so a set bit 63 drags ones downward, but the 0xff mask keeps
      // only the top byte, giving 0-255; read it with Bitsets.extractSettingReportFlags_*.
      return (int)(frame >> 56 & 0xffL);
    }
    public static int extractSetSetting_Address(long frame) {
      return (int)(frame & 0xffL);
    }
    public static long extractSetSetting_Value(long frame) {
      return frame >> 8 & 0xffffffffffffL;
    }
    public static boolean extractSetSetting_Flags_Ephemeral(long frame) {
      // Ephemeral is bit 56 and synch-hold bit 57; bits 58-59 are not read.
      return (frame >> 56 & 0x1L) > 0;
    }
    public static boolean extractSetSetting_Flags_SynchHold(long frame) {
      return (frame >> 57 & 0x1L) > 0;
    }
    public static int extractSetSetting_Flags_SynchMsgCount(long frame) {
      // Message count is the top 4 bits; the mask undoes the sign fill of >> 60, so the result is
      // 0-15.
      return (int)(frame >> 60 & 0xfL);
    }
    public static int extractSettingCommand_ControlFlag(long frame) {
      // Control flag is byte 0, compared against Enums.SettingCommand codes; the setting index is
      // byte 1.
      return (int)(frame & 0xffL);
    }
    public static int extractSettingCommand_SettingIndex(long frame) {
      return (int)(frame >> 8 & 0xffL);
    }

    // packs + casts per datatype
    public static long constructYawOutput(
            float yaw_yaw, int yaw_wraparound) {
      // Apart from the float and the 48-bit fields, Msg constructors OR arguments in unmasked, so
      // each argument must already fit its field width to leave neighbouring fields intact.
      long data = 0;
      // floatToIntBits returns a negative int whenever the sign bit is set (e.g. -1.0f is
      // 0xBF800000), and widening to long would fill bits 32-63 with ones; the mask keeps the
      // float to the low 32 bits so it does not overwrite wraparound.
      data |= ((long)Float.floatToIntBits(yaw_yaw)) & 0xffffffffL;
      data |= ((long)(yaw_wraparound)) << 32; 
      return data; 
    }
    public static long constructAngularPositionOutput(
            int w, int x, int y, int z) {
      long data = 0;
      data |= ((long)(w)); 
      data |= ((long)(x)) << 16; 
      data |= ((long)(y)) << 32; 
      data |= ((long)(z)) << 48; 
      return data; 
    }
    public static long constructAngularVelocityOutput(
            int yaw, int pitch, int roll) {
      long data = 0;
      data |= ((long)(yaw)); 
      data |= ((long)(pitch)) << 16; 
      data |= ((long)(roll)) << 32; 
      return data; 
    }
    public static long constructAccelerationOutput(
            int z, int y, int x) {
      long data = 0;
      data |= ((long)(z)); 
      data |= ((long)(y)) << 16; 
      data |= ((long)(x)) << 32; 
      return data; 
    }
    public static long constructCalibrate(
            int calibration_type) {
      long data = 0;
      data |= ((long)(calibration_type)); 
      return data; 
    }
    public static long constructCalibrationStatus(
            ) {
      // Carries no fields, so the payload is always zero.
      long data = 0;
      return data; 
    }
    public static long constructEnumerate(
            long serial, boolean is_bootloader) {
      long data = 0;
      // Masking to 48 bits keeps serial bits away from the bootloader flag at bit 48.
      data |= (serial) & 0xffffffffffffL; 
      // The boolean becomes 0 or 1 before shifting to bit 48.
      data |= ((is_bootloader) ? 1L : 0L) << 48; 
      return data; 
    }
    public static long constructPartyMode(
            int party_level) {
      long data = 0;
      data |= ((long)(party_level)); 
      return data; 
    }
    public static long constructStatus(
            int faults, int sticky_faults, int temperature) {
      long data = 0;
      data |= ((long)(faults)); 
      data |= ((long)(sticky_faults)) << 8; 
      data |= ((long)(temperature)) << 16; 
      return data; 
    }
    public static long constructClearStickyFaults(
            ) {
      long data = 0;
      return data; 
    }
    public static long constructReportSetting(
            int address, long value, int flags) {
      long data = 0;
      data |= ((long)(address)); 
      // The value is masked before the shift so it stops at bit 55; a value of -1 becomes
      // 0xFFFFFFFFFFFF and fills bits 8-55 exactly.
      data |= (value & 0xffffffffffffL) << 8; 
      // Bits of flags above bit 7 shift past bit 63 and are lost.
      data |= ((long)(flags)) << 56; 
      return data; 
    }
    public static long constructSetSetting(
            int address, long value, boolean flags_ephemeral, boolean flags_synch_hold, int flags_synch_msg_count) {
      long data = 0;
      data |= ((long)(address)); 
      data |= (value & 0xffffffffffffL) << 8; 
      data |= ((flags_ephemeral) ? 1L : 0L) << 56; 
      data |= ((flags_synch_hold) ? 1L : 0L) << 57; 
      // The count occupies bits 60-63, so 0-15 fits without spilling.
      data |= ((long)(flags_synch_msg_count)) << 60; 
      return data; 
    }
    public static long constructSettingCommand(
            int control_flag, int setting_index) {
      long data = 0;
      // The int control flag is widened to long by the OR.
      data |= (control_flag); 
      data |= ((long)(setting_index)) << 8; 
      return data; 
    }

    // constants
    public static final int kYawOutput = 0x1f;
    public static final int kAngularPositionOutput = 0x1e;
    public static final int kAngularVelocityOutput = 0x1d;
    public static final int kAccelerationOutput = 0x1c;
    public static final int kCalibrate = 0x1b;
    public static final int kCalibrationStatus = 0x1a;
    public static final int kEnumerate = 0xb;
    public static final int kPartyMode = 0x7;
    public static final int kStatus = 0x6;
    public static final int kClearStickyFaults = 0x5;
    public static final int kReportSetting = 0x4;
    public static final int kSetSetting = 0x3;
    public static final int kSettingCommand = 0x2;

    /**
     * Payload lengths in bytes: YawOutput is 6 because a 4-byte float plus a 2-byte wraparound
     * fill 48 bits; kDlcMin/kDlcMax pairs give an accepted range instead of one length.
     */
    public static final int kDlc_YawOutput = 6;
    public static final int kDlc_AngularPositionOutput = 8;
    public static final int kDlc_AngularVelocityOutput = 6;
    public static final int kDlc_AccelerationOutput = 6;
    public static final int kDlc_Calibrate = 8;
    public static final int kDlc_CalibrationStatus = 8;
    public static final int kDlc_Enumerate = 8;
    public static final int kDlcMin_PartyMode = 1;
    public static final int kDlcMax_PartyMode = 8;
    public static final int kDlc_Status = 8;
    public static final int kDlcMin_ClearStickyFaults = 0;
    public static final int kDlcMax_ClearStickyFaults = 8;
    public static final int kDlc_ReportSetting = 8;
    public static final int kDlc_SetSetting = 8;
    public static final int kDlcMin_SettingCommand = 1;
    public static final int kDlcMax_SettingCommand = 8;
  }

  /**
   * Setting-value codec; the widest value here is the 48-bit serial number, the same width as the
   * value field of Msg's SetSetting and ReportSetting.
   */
  @SuppressWarnings("unused")
  public static class Stg {
    private Stg() {}

    // unpacks + casts per datatype
    public static int extractYawFramePeriod(long frame) {
      // Frame periods are unsigned 16-bit, so there is no sign extension here, unlike the Msg
      // sensor fields.
      return (int)(frame & 0xffffL);
    }
    public static int extractAngularPositionFramePeriod(long frame) {
      return (int)(frame & 0xffffL);
    }
    public static int extractAngularVelocityFramePeriod(long frame) {
      return (int)(frame & 0xffffL);
    }
    public static int extractAccelerationFramePeriod(long frame) {
      return (int)(frame & 0xffffL);
    }
    public static float extractSetYaw_Yaw(long frame) {
      // SetYaw uses the same layout as YawOutput: float bits in 0-31, signed wraparound in 32-47.
      return Float.intBitsToFloat((int)(frame & 0xffffffffL));
    }
    public static int extractSetYaw_Wraparound(long frame) {
      return (int)(frame >> 32 & 0xffffL) << 48 >> 48;
    }
    public static int extractSetPosePositiveW_X(long frame) {
      // X, Y and Z are signed 16-bit at bits 0, 16 and 32; the NegativeW variant shares this
      // layout.
      return (int)(frame & 0xffffL) << 48 >> 48;
    }
    public static int extractSetPosePositiveW_Y(long frame) {
      return (int)(frame >> 16 & 0xffffL) << 48 >> 48;
    }
    public static int extractSetPosePositiveW_Z(long frame) {
      return (int)(frame >> 32 & 0xffffL) << 48 >> 48;
    }
    public static int extractSetPoseNegativeW_X(long frame) {
      return (int)(frame & 0xffffL) << 48 >> 48;
    }
    public static int extractSetPoseNegativeW_Y(long frame) {
      return (int)(frame >> 16 & 0xffffL) << 48 >> 48;
    }
    public static int extractSetPoseNegativeW_Z(long frame) {
      return (int)(frame >> 32 & 0xffffL) << 48 >> 48;
    }
    public static int extractDeviceType(long frame) {
      // Device type is unsigned 16-bit.
      return (int)(frame & 0xffffL);
    }
    public static int extractFirmwareVersion_FirmwarePatch(long frame) {
      // Firmware version layout: patch in byte 0, minor in byte 1, year as unsigned 16 bits at
      // bits 16-31.
      return (int)(frame & 0xffL);
    }
    public static int extractFirmwareVersion_FirmwareMinor(long frame) {
      return (int)(frame >> 8 & 0xffL);
    }
    public static int extractFirmwareVersion_FirmwareYear(long frame) {
      return (int)(frame >> 16 & 0xffffL);
    }
    /**
     * Serial number is the low 48 bits, unsigned.
     */
    public static long extractSerialNumber(long frame) {
      return frame & 0xffffffffffffL;
    }
    public static int extractStatusFramePeriod(long frame) {
      return (int)(frame & 0xffffL);
    }

    // packs + casts per datatype
    public static long constructYawFramePeriod(
            int yaw_frame_period) {
      // Values outside 0-65535 throw before anything is packed; 70000, for example, would not fit
      // 16 bits.
      if (yaw_frame_period < 0 || yaw_frame_period > 65535) {
        throw new IllegalArgumentException("yawFramePeriod must be between [0..=65535] inclusive, instead got " + yaw_frame_period);
      }
      long data = 0;
      data |= ((long)(yaw_frame_period)); 
      return data; 
    }
    public static long constructAngularPositionFramePeriod(
            int angular_position_frame_period) {
      if (angular_position_frame_period < 0 || angular_position_frame_period > 65535) {
        throw new IllegalArgumentException("angularPositionFramePeriod must be between [0..=65535] inclusive, instead got " + angular_position_frame_period);
      }
      long data = 0;
      data |= ((long)(angular_position_frame_period)); 
      return data; 
    }
    public static long constructAngularVelocityFramePeriod(
            int angular_velocity_frame_period) {
      if (angular_velocity_frame_period < 0 || angular_velocity_frame_period > 65535) {
        throw new IllegalArgumentException("angularVelocityFramePeriod must be between [0..=65535] inclusive, instead got " + angular_velocity_frame_period);
      }
      long data = 0;
      data |= ((long)(angular_velocity_frame_period)); 
      return data; 
    }
    public static long constructAccelerationFramePeriod(
            int acceleration_frame_period) {
      if (acceleration_frame_period < 0 || acceleration_frame_period > 65535) {
        throw new IllegalArgumentException("accelerationFramePeriod must be between [0..=65535] inclusive, instead got " + acceleration_frame_period);
      }
      long data = 0;
      data |= ((long)(acceleration_frame_period)); 
      return data; 
    }
    public static long constructSetYaw(
            float yaw, int wraparound) {
      // Wraparound accepts the full signed 16-bit range.
      if (wraparound < -32768 || wraparound > 32767) {
        throw new IllegalArgumentException("wraparound must be between [-32768..=32767] inclusive, instead got " + wraparound);
      }
      long data = 0;
      // Same mask reason as in Msg.constructYawOutput: a negative float's widened bits would
      // otherwise cover the wraparound field.
      data |= ((long)Float.floatToIntBits(yaw)) & 0xffffffffL;
      data |= ((long)(wraparound)) << 32; 
      return data; 
    }
    public static long constructSetPosePositiveW(
            int x, int y, int z) {
      // The range stops at -32767, so -32768 is rejected and the accepted range is symmetric about
      // zero.
      if (x < -32767 || x > 32767) {
        throw new IllegalArgumentException("x must be between [-32767..=32767] inclusive, instead got " + x);
      }
      if (y < -32767 || y > 32767) {
        throw new IllegalArgumentException("y must be between [-32767..=32767] inclusive, instead got " + y);
      }
      if (z < -32767 || z > 32767) {
        throw new IllegalArgumentException("z must be between [-32767..=32767] inclusive, instead got " + z);
      }
      long data = 0;
      // each signed component fills exactly 16 bits
      data |= ((long)(x)) & 0xffffL; 
      // A negative component masks to its two's-complement 16 bits, e.g. y = -1 becomes 0xFFFF,
      // placed at bits 16-31.
      data |= (((long)(y)) & 0xffffL) << 16; 
      data |= (((long)(z)) & 0xffffL) << 32; 
      return data; 
    }
    public static long constructSetPoseNegativeW(
            int x, int y, int z) {
      if (x < -32767 || x > 32767) {
        throw new IllegalArgumentException("x must be between [-32767..=32767] inclusive, instead got " + x);
      }
      if (y < -32767 || y > 32767) {
        throw new IllegalArgumentException("y must be between [-32767..=32767] inclusive, instead got " + y);
      }
      if (z < -32767 || z > 32767) {
        throw new IllegalArgumentException("z must be between [-32767..=32767] inclusive, instead got " + z);
      }
      long data = 0;
      // each signed component fills exactly 16 bits
      data |= ((long)(x)) & 0xffffL; 
      data |= (((long)(y)) & 0xffffL) << 16; 
      data |= (((long)(z)) & 0xffffL) << 32; 
      return data; 
    }
    public static long constructDeviceType(
            int device_type) {
      if (device_type < 0 || device_type > 65535) {
        throw new IllegalArgumentException("deviceType must be between [0..=65535] inclusive, instead got " + device_type);
      }
      long data = 0;
      data |= ((long)(device_type)); 
      return data; 
    }
    public static long constructFirmwareVersion(
            int firmware_patch, int firmware_minor, int firmware_year) {
      // Patch and minor must fit a byte and year must fit 16 bits, matching the extract offsets.
      if (firmware_patch < 0 || firmware_patch > 255) {
        throw new IllegalArgumentException("firmwarePatch must be between [0..=255] inclusive, instead got " + firmware_patch);
      }
      if (firmware_minor < 0 || firmware_minor > 255) {
        throw new IllegalArgumentException("firmwareMinor must be between [0..=255] inclusive, instead got " + firmware_minor);
      }
      if (firmware_year < 0 || firmware_year > 65535) {
        throw new IllegalArgumentException("firmwareYear must be between [0..=65535] inclusive, instead got " + firmware_year);
      }
      long data = 0;
      data |= ((long)(firmware_patch)); 
      data |= ((long)(firmware_minor)) << 8; 
      data |= ((long)(firmware_year)) << 16; 
      return data; 
    }
    public static long constructSerialNumber(
            long serial_number) {
      // 281474976710655 is 2^48 - 1, the largest 48-bit unsigned value.
      if (serial_number < 0 || serial_number > 281474976710655L) {
        throw new IllegalArgumentException("serialNumber must be between [0..=281474976710655] inclusive, instead got " + serial_number);
      }
      long data = 0;
      data |= (serial_number) & 0xffffffffffffL; 
      return data; 
    }
    public static long constructStatusFramePeriod(
            int status_frame_period) {
      if (status_frame_period < 0 || status_frame_period > 65535) {
        throw new IllegalArgumentException("statusFramePeriod must be between [0..=65535] inclusive, instead got " + status_frame_period);
      }
      long data = 0;
      data |= ((long)(status_frame_period)); 
      return data; 
    }

    // constants
    public static int[] settingsAddresses = new int[]{
            0x04, 0x05, 0x06, 0x08, 0xff, 0xfe, 0xfd, 0xfc, 
    };
    public static final int kYawFramePeriod = 0xff;
    public static final int kAngularPositionFramePeriod = 0xfe;
    public static final int kAngularVelocityFramePeriod = 0xfd;
    public static final int kAccelerationFramePeriod = 0xfc;
    public static final int kSetYaw = 0xfb;
    public static final int kSetPosePositiveW = 0xfa;
    public static final int kSetPoseNegativeW = 0xf9;
    public static final int kDeviceType = 0x08;
    public static final int kFirmwareVersion = 0x06;
    public static final int kSerialNumber = 0x05;
    public static final int kStatusFramePeriod = 0x04;
  }

  @SuppressWarnings("unused")
  public static class Enums {
    private Enums() {}


    /**
     * Values for the calibration type byte of the Calibrate message.
     */
    public static class CalibrationType {
      public static final int kNormal = 0;
      public static final int kSaveZro = 1;
      public static final int kTempCal0 = 2;
      public static final int kTempCal1 = 3;

      private CalibrationType() {}
    }

    /**
     * Values for the control flag byte of the SettingCommand message.
     */
    public static class SettingCommand {
      public static final int kFetchSettings = 0;
      public static final int kResetFactoryDefault = 1;
      public static final int kFetchSettingValue = 2;

      private SettingCommand() {}
    }

  }

  /**
   * Flag bitsets held as ints; each constant below is a single-bit mask.
   */
  @SuppressWarnings("unused")
  public static class Bitsets {
    private Bitsets() {}

    // packs + casts per datatype
    public static int constructSettingReportFlags(
            boolean set_success, boolean commit_success) {
      // Each true argument ORs in its mask; with both true the result is 0x3.
      int data = 0;
      if (set_success) { data |= kSettingReportFlags_SetSuccess; }
      if (commit_success) { data |= kSettingReportFlags_CommitSuccess; }
      return data; 
    }
    public static int constructFaults(
            boolean power_cycle, boolean can_id_conflict, boolean can_general_error, boolean out_of_temperature_range, boolean hardware_fault, boolean calibrating, boolean angular_velocity_saturation, boolean acceleration_saturation) {
      // The eight fault masks cover 0x01-0x80, filling exactly one byte as the Status faults and
      // sticky-fault fields expect; power_cycle plus calibrating gives 0x21.
      int data = 0;
      if (power_cycle) { data |= kFaults_PowerCycle; }
      if (can_id_conflict) { data |= kFaults_CanIdConflict; }
      if (can_general_error) { data |= kFaults_CanGeneralError; }
      if (out_of_temperature_range) { data |= kFaults_OutOfTemperatureRange; }
      if (hardware_fault) { data |= kFaults_HardwareFault; }
      if (calibrating) { data |= kFaults_Calibrating; }
      if (angular_velocity_saturation) { data |= kFaults_AngularVelocitySaturation; }
      if (acceleration_saturation) { data |= kFaults_AccelerationSaturation; }
      return data; 
    }

    // unpacks + casts per datatype
    public static boolean extractSettingReportFlags_SetSuccess(int frame) {
      // Each mask is one positive bit, so a nonzero AND means the flag is set.
      return (frame & kSettingReportFlags_SetSuccess) > 0;
    }
    public static boolean extractSettingReportFlags_CommitSuccess(int frame) {
      return (frame & kSettingReportFlags_CommitSuccess) > 0;
    }
    public static boolean extractFaults_PowerCycle(int frame) {
      return (frame & kFaults_PowerCycle) > 0;
    }
    public static boolean extractFaults_CanIdConflict(int frame) {
      return (frame & kFaults_CanIdConflict) > 0;
    }
    public static boolean extractFaults_CanGeneralError(int frame) {
      return (frame & kFaults_CanGeneralError) > 0;
    }
    public static boolean extractFaults_OutOfTemperatureRange(int frame) {
      return (frame & kFaults_OutOfTemperatureRange) > 0;
    }
    public static boolean extractFaults_HardwareFault(int frame) {
      return (frame & kFaults_HardwareFault) > 0;
    }
    public static boolean extractFaults_Calibrating(int frame) {
      return (frame & kFaults_Calibrating) > 0;
    }
    public static boolean extractFaults_AngularVelocitySaturation(int frame) {
      return (frame & kFaults_AngularVelocitySaturation) > 0;
    }
    public static boolean extractFaults_AccelerationSaturation(int frame) {
      return (frame & kFaults_AccelerationSaturation) > 0;
    }

    // constants
    public static final int kSettingReportFlags_SetSuccess = 0x1;
    public static final int kSettingReportFlags_CommitSuccess = 0x2;
    /**
     * Fault bits, one per power-of-two from 0x1 up to 0x80.
     */
    public static final int kFaults_PowerCycle = 0x1;
    public static final int kFaults_CanIdConflict = 0x2;
    public static final int kFaults_CanGeneralError = 0x4;
    public static final int kFaults_OutOfTemperatureRange = 0x8;
    public static final int kFaults_HardwareFault = 0x10;
    public static final int kFaults_Calibrating = 0x20;
    public static final int kFaults_AngularVelocitySaturation = 0x40;
    public static final int kFaults_AccelerationSaturation = 0x80;
  }
}
