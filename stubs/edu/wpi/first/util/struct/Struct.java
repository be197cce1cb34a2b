// Stand-in for WPILib's wpiutil Struct interface, which no registry reachable here serves. It holds
// only the members that the Canandmag struct encodings override.
package edu.wpi.first.util.struct;

import java.nio.ByteBuffer;

/** A fixed-size binary encoding of values of type T, described by a schema string. */
public interface Struct<T> {
  Class<T> getTypeClass();

  String getTypeString();

  int getSize();

  String getSchema();

  /** The structs that the schema names as field types. */
  default Struct<?>[] getNested() {
    return new Struct<?>[] {};
  }

  T unpack(ByteBuffer bb);

  void pack(ByteBuffer bb, T value);
}
