/*
 * JAXB binding of one latency element whose lag and swiid attributes pair a latency value with a
 * switch ID; LocationLatencyXML groups these for a location.
 */
package randy.IO;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "latency")
public class LatencyXML {

    private int latency;
    private int switchID;

    @XmlAttribute(name = "lag")
    public int getLatency() {
        return latency;
    }

    public void setLatency(int latency) {
        this.latency = latency;
    }

    @XmlAttribute(name = "swiid")
    public int getSwitchID() {
        return switchID;
    }

    public void setSwitchID(int switchID) {
        this.switchID = switchID;
    }

    public LatencyXML(int latency, int switchID) {
        this.latency = latency;
        this.switchID = switchID;
    }

    /**
     * Required so JAXB can instantiate the class while reading XML.
     */
    public LatencyXML() {
    }
}
