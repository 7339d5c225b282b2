/*
 * Wraps a native sequence-number generator through the handle in m_internalPtr, where zero means
 * no native object; getNextSequenceNumber then returns -1 and finalize skips the destroy call.
 */
package com.jallevik.authenticationlibrary;

public class SequenceNumberGenerator {

    public long m_internalPtr;

    public SequenceNumberGenerator() {
        m_internalPtr = 0;
    }

    private void setInternalPtr(long internalPtr) {
        m_internalPtr = internalPtr;
    }

    @Override
    protected void finalize() throws Throwable {

        if (0 != m_internalPtr) {
            destroyNativeSequenceNumberGenerator(m_internalPtr);
        }

        super.finalize();
    }

    public int getNextSequenceNumber() {
        if (0 == m_internalPtr) {
            return -1;
        } else {
            return getNextSequenceNumber(m_internalPtr);
        }
    }

    /**
     * Both natives are static synchronized, so calls from all instances share the class lock.
     */
    private native static synchronized int getNextSequenceNumber(long sequenceNumberGeneratorPtr);
    private native static synchronized void destroyNativeSequenceNumberGenerator(long sequenceNumberGeneratorPtr);
}
