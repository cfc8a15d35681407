package TorvaRa;

/**
 * Base of everything a report is made of.
 */
public abstract class RptElement
{
}
