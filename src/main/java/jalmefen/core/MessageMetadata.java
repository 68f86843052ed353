package jalmefen.core;

/** The interface of the MessageMetadata protocol, as defprotocol generates it. */
public interface MessageMetadata {
    Object to_message_metadata();
}
