import com.renmeria.sensors.canandgyro.CanandgyroDetails.Msg;
import com.renmeria.sensors.canandgyro.CanandgyroDetails.Stg;
import com.renmeria.sensors.canandmag.Canandmag;
import com.renmeria.sensors.canandmag.wpistruct.CanandmagStatusStruct;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Decodes and builds Canandgyro frames and logs a Canandmag status, as a robot program does. */
public class SensorsExample {
  public static void main(String[] args) {
    // A yaw output frame as it comes off the bus.
    long yawFrame = Msg.constructYawOutput(-0.25f, -3);
    System.out.println("yaw " + Msg.extractYawOutput_Yaw_Yaw(yawFrame)
        + " wraparound " + Msg.extractYawOutput_Yaw_Wraparound(yawFrame));

    // A SetSetting frame that asks for a yaw frame every 20 ms.
    long setFrame = Msg.constructSetSetting(
        Stg.kYawFramePeriod, Stg.constructYawFramePeriod(20), false, false, 0);
    System.out.printf("SetSetting frame 0x%016x: address 0x%x, yaw frame period %d%n", setFrame,
        Msg.extractSetSetting_Address(setFrame),
        Stg.extractYawFramePeriod(Msg.extractSetSetting_Value(setFrame)));

    // A Canandmag status packed for the log and read back.
    CanandmagStatusStruct struct = new CanandmagStatusStruct();
    // Active faults 0x01 lack the 0x20 bit, so the true magnetInRange agrees with what unpack
    // reads back.
    Canandmag.Status status = new Canandmag.Status(new Canandmag.Faults(0x01, true),
        new Canandmag.Faults(0x20, true), 31.5, true);
    // The struct size is 10 bytes, in the little-endian order WPILib struct data uses.
    ByteBuffer bb = ByteBuffer.allocate(struct.getSize()).order(ByteOrder.LITTLE_ENDIAN);
    struct.pack(bb, status);
    // The flip moves the position back to 0 so unpack reads the bytes pack just wrote.
    bb.flip();
    System.out.println("status back from the log: " + struct.unpack(bb));
  }
}
