package cc.runa.rsupport.frame;

/**
 * Marker for the model side of a contract. It declares nothing.
 */
public interface BaseModel {
}
