/*
 * Mutable holder whose value stays null until something writes it.
 */
package welvavex.tpsdk.facade;

/**
 * Out-parameter: the facade writes its result into value.
 */
public class ObjectRef<T>
{
    public T value;
}
