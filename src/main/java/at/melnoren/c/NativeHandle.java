package at.melnoren.c;

/**
 * A simple tag interface to denote native handles. Allows checking for native handles easily.
 * 
 */
public interface NativeHandle
{
}
