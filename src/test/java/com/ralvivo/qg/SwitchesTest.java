package com.ralvivo.qg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralvivo.util.SPUtil;
import com.ralvivo.vhaemxttx.ChggTakeValueDeal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ValueDealUtil util = ValueDealUtil.getInstance();

    @After
    public void reset() {
        // These singletons and the proxy properties outlive a test, so each one is reset here.
        ValueDealUtil.instance = null;
        ChggTakeValueDeal.instance = null;
        ParamConfig.getInstance().htn = false;
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private String realNum(String takeNum) {
        util.initValue(takeNum);
        return SPUtil.getValue(app, "realNum", null);
    }

    @Test
    public void storedRealNumSetsTheSwitchesOfTheNextStart() {
        // The whole input is stored as realNum, and the GD, GG and ZKSP markers set the switches.
        assertEquals("110GD1GG2ZKSP", realNum("110GD1GG2ZKSP"));
        assertEquals(1, util.getGDOpen());
        assertEquals(2, util.getGType());
        assertEquals("1", util.getTk_value());
        // init reads the stored value, so the switches carry over to the next start.
        ChggTakeValueDeal deal = ChggTakeValueDeal.getInstance();
        deal.init(app);
        assertEquals(1, deal.getGDOpen());
        assertEquals(2, deal.getGGType());
        assertEquals(1, deal.zksp);
    }

    @Test
    public void kindPicksItsPartAndTheRegionSegmentIsCut() {
        // The number after & picks one of the ##-separated parts; a further & segment is cut off
        // as the region.
        assertEquals("3", realNum("3##5##7&0"));
        assertEquals("5", realNum("3##5##7&1"));
        assertEquals("7", realNum("3##5##7&2&ipsf-cn"));
        assertEquals("7", util.getTk_value());
        // With no & part, the first part is taken.
        assertEquals("4", realNum("4##9"));
    }

    @Test
    public void badOrOutOfRangeNumbersGiveTkValueOne() {
        // Non-numbers, empty input and numbers outside 1 to 10 all give "1".
        for (String bad : new String[] {"error", "", "-1", "0", "11"}) {
            util.initValue(bad);
            assertEquals(bad, "1", util.getTk_value());
        }
        util.initValue("10");
        assertEquals("10", util.getTk_value());
        util.initValue("7GD0GG1");
        assertEquals("7", util.getTk_value());
    }

    @Test
    public void testAndMoreMarkersAreRead() {
        util.initValue("110TEST123MORE");
        assertEquals(123, util.testValue);
        assertTrue(util.hasmore);
    }

    @Test
    public void aProxyOverridesTheValue() {
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8080");
        // With an HTTP proxy set, the stored value is 110GG1 whatever was passed in.
        assertEquals("110GG1", realNum("5"));
    }

    @Test
    public void onceTakenTheValueStaysWhenHtnIsSet() {
        ParamConfig.getInstance().htn = true;
        // With htn true, later values do not replace the first one taken.
        util.initValue("5");
        util.initValue("6");
        assertEquals("5", util.getTk_value());
    }
}
