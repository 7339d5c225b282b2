/*
 * Adds to NumberUtils' checks a generic deep copy. The copy is made by serialising the object to
 * an in-memory byte array and reading it back.
 */
package com.zentevex.zss.a_community.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The number checks of NumberUtils, and a deep copy of a measured section (through Java
 * serialization), so that a blank section made from it shares no lists with it.
 */
public class NumericChecks extends NumberUtils {

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T deepCopy(T source) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(source);
            // Closing flushes the stream, so toByteArray below holds the whole object.
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            // Every object reachable from source must be Serializable. One that is not raises
            // NotSerializableException, which is an IOException and is caught below. Transient
            // fields come back with default values.
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Failures are rethrown unchecked, so callers need no try block. The message includes
            // source's toString.
            throw new IllegalStateException("cannot copy " + source, e);
        }
    }
}
