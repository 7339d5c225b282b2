package welvavex.jssi.interfaces.vision.decoder;

/**
 * Decodes byte array which has the structure of a frame.
 * 
 */
public interface IFrameDecoder {

    /**
     * Gets the type of the decoder.
     * @return FrameDecoderType of the decoder.
     */
    FrameDecoderType getType();
    
    /**
     * Initializes the internal state of the decoder.
     * @param width The desired width of decoded streams.
     * @param height The desired height of decoded streams.
     */
    void initDecoder(int width, int height);
    
    /**
     * Decodes the encoded frame.
     * @param encodedImage The byte array rerpesenting the encoded frame.
     * @param bytesToReadFromEncodedImage How many bytes are read from encoded frame. (for example, to skip a header or any other data which should not be read)
     * @param decodedImage The byte array receiving the decoded frame.
     * @param decodedImageWrittenStartIndex At which index in the byte array the decoded frame is written. (for example, to leave some space for any other data - e.g. a header)
     * @return The number of decoded bytes represetning the decoded frame.
     */
    long decodeFrame(byte[] encodedImage, int bytesToReadFromEncodedImage, byte[] decodedImage, int decodedImageWrittenStartIndex);
    
    /**
     * Closes the decoder and releases all native resources.
     */
    void closeDecoder();
}
