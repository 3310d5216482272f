package com.obtato.constructioncalculation.activity.bridge;

import static org.junit.Assert.assertEquals;

import com.obtato.constructioncalculation.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;

/**
 * Each bridge calculator (and each choice of its chooser row) with real inputs, opened from the
 * app's start. Lengths in cm, angles in degrees; results shown to 2 decimals.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BridgeCalculatorTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
    public static Collection<Object[]> cases() {
        return Arrays.asList(new Object[][]{
                // height 30, base 40: hypotenuse 50, angle atan(3/4) = 36.87; cut 2*10*tan(18.43) = 20/3
                {"万能公式", "", "et_1=30 et_2=40 et_3=10", "斜边(cm)=50, 角度(°)=36.87, 切口(cm)=6.67"},
                // height 30, hypotenuse 50: base sqrt(2500 - 900) = 40
                {"万能公式", "tv_six_choose_2", "et_1=30 et_2=50", "底边(cm)=40, 角度(°)=36.87"},
                // base 40, hypotenuse 50: height 30
                {"万能公式", "tv_six_choose_3", "et_1=40 et_2=50", "高度(cm)=30, 角度(°)=36.87"},
                // 45°, base 40: height 40, hypotenuse 40√2
                {"万能公式", "tv_six_choose_4", "et_1=45 et_2=40", "高度(cm)=40, 斜边(cm)=56.57"},
                // 45°, height 30: hypotenuse 30√2, base 30
                {"万能公式", "tv_six_choose_5", "et_1=45 et_2=30", "斜边(cm)=42.43, 底边(cm)=30"},
                // hypotenuse 50, 60°: base 50 cos 60 = 25, height 50 sin 60 = 43.30
                {"万能公式", "tv_six_choose_6", "et_1=50 et_2=60", "高度(cm)=43.3, 底边(cm)=25"},
                // cut 2 * 10 * tan 45 = 20
                {"桥架切口", "", "et_1=10 et_2=90", "切口(cm)=20"},
                // angle 2 * atan(20 / 20) = 90
                {"桥架切口", "tv_three_choose_2", "et_1=10 et_2=20", "角度(°)=90"},
                // side height (20 / 2) / tan 45 = 10
                {"桥架切口", "tv_three_choose_3", "et_1=90 et_2=20", "边高/底宽(cm)=10"},
                // 5-12-13 triangle: angle atan(5/12) = 22.62; cut 20 * tan(11.31) = 20 * (1/13)/(5/13) = 4
                {"桥架角度", "", "et_1=5 et_2=12 et_3=10", "斜边(cm)=13, 角度(°)=22.62, 切口(cm)=4"},
                // height 30 at 45°: base 30, slant 42.43; cut 20 tan 22.5 = 8.28; 起弯 100 - 30 = 70
                {"桥架爬坡", "", "et_1=30 et_2=45 et_3=100 et_4=10", "底边(cm)=30, 斜边(cm)=42.43, 切口(cm)=8.28, 起弯(cm)=70"},
                // height 40 at 30°: base 40 / tan 30 = 69.28, slant 40 / sin 30 = 80
                {"桥架下坡", "", "et_1=40 et_2=30", "底边(cm)=69.28, 斜边(cm)=80"},
                // as 万能公式, plus red line 10 / sin(36.87) = 10 / 0.6 = 16.67
                {"斜三通", "", "et_1=30 et_2=40 et_3=10", "斜边(cm)=50, 角度(°)=36.87, 切口(cm)=6.67, 红线(cm)=16.67"},
                // offset 20 at 60°: base 20 / tan 60 = 11.55, slant 20 / sin 60 = 23.09; cut 20 tan 30 = 11.55
                {"水平弯计算", "", "et_1=20 et_2=60 et_4=10", "底边(cm)=11.55, 斜边(cm)=23.09, 切口(cm)=11.55"},
                // base 20 at 45°: height 20, slant 28.28; cut 8.28; 起弯 100 - 20 = 80
                {"俩45度弯折", "", "et_1=20 et_2=100 et_3=10", "高度(cm)=20, 斜边(cm)=28.28, 切口(cm)=8.28, 起弯(cm)=80"},
                // A1 30: C1 = 30 / sin 45 = 42.43, C2 = C1 - 2 * 10 tan 22.5 = 34.14; 起弯 200 - 30 = 170
                {"45度S型弯", "", "et_1=30 et_2_1=100 et_3=10 et_5=200", "C2(cm)=34.14, C1(cm)=42.43, 每个切口(cm)=8.28, 起弯(cm)=170"},
                // A2 20: C3 = 28.28, C4 = 28.28 + 8.28 = 36.57
                {"45度S型弯", "tv_three_choose_2", "et_1=20 et_2_1=100 et_3=10", "C3(cm)=28.28, C4(cm)=36.57, 每个切口(cm)=8.28"},
                // A1 30, A2 20: both pairs; height 100 - 30 - 20 = 50; 起弯 200 - 50 = 150
                {"45度S型弯", "tv_three_choose_3", "et_1=30 et_2=20 et_2_1=100 et_4=10 et_5=200",
                        "C2(cm)=34.14, C1(cm)=42.43, C3(cm)=28.28, C4(cm)=36.57, 每个切口(cm)=8.28, 高度(cm)=50, 起弯(cm)=150"},
                // cut 8.28; C2 = 30√2 = 42.43, C1 = 34.14; C4 = 20√2 = 28.28, C3 = 20; D2 = 100 - 50, D1 = 50 - 8.28
                {"45度U型弯", "", "et_1=30 et_2=20 et_3=10 et_4=100",
                        "每个切口(cm)=8.28, C1(cm)=34.14, C2(cm)=42.43, C3(cm)=20, C4(cm)=28.28, D1(cm)=41.72, D2(cm)=50"},
                // bottom known: A2 = 50 + 10 tan 45 = 60, A3 = 70; cut 2 * 10 tan 45 = 20
                {"多层一次折弯", "", "et_1=50 et_2=90 et_3=10 et_4=10", "A2(cm)=60, A3(cm)=70, 切口(cm)=20"},
                // top known: A2 = 50 - 10 = 40, A3 = 30
                {"多层一次折弯", "tv_two_choose_2", "et_1=50 et_2=90 et_3=10", "A2(cm)=40, A3(cm)=30"},
                // A line as above; B1 30 is kept for B2 and B3
                {"多层两次折弯", "", "et_1=50 et_2=30 et_3=90 et_4=10 et_5=10", "A2(cm)=60, A3(cm)=70, B2(cm)=30, B3(cm)=30, 切口(cm)=20"},
                // A: 40 + 10 = 50, 60; B: 50 + 2 * 10 = 70, 90
                {"多层向下折弯", "", "et_1=40 et_2=50 et_3=90 et_4=10 et_5=10", "A2(cm)=50, A3(cm)=60, B2(cm)=70, B3(cm)=90, 切口(cm)=20"},
                // top known: A2 = 40 - 10 = 30, A3 = 20; B2 = 50 - 20 = 30, B3 = 10
                {"多层向下折弯", "tv_two_choose_2", "et_1=40 et_2=50 et_3=90 et_4=10", "A2(cm)=30, A3(cm)=20, B2(cm)=30, B3(cm)=10"},
                // A2 = 50 + 10 = 60, B2 = 60 + 2 * 10 = 80
                {"多层连续折弯", "", "et_1=50 et_2=60 et_3=90 et_4=10 et_5=10", "A2(cm)=60, B2(cm)=80, 切口(cm)=20"},
                // three 30° bends: C = 14.6 * 40 / 20 = 29.2; cut 20 tan 15 = 5.36; 起弯 200 - 40 - 10 = 150
                {"多弯计算", "", "et_1=40 et_2=10 et_3=200", "C值(cm)=29.2, 角度(°)=30, 切口(cm)=5.36, 起弯(cm)=150"},
                // four 22.5° bends: C = 19.5 * 40 / 40 = 19.5
                {"多弯计算", "tv_two_choose_2", "et_1=40", "C值(cm)=19.5, 角度(°)=22.5"},
                // climb 30 at 45°: base 30, slant 42.43, cut 8.28; total 100 + 42.43 + 8.28 - 30 = 120.71; 起弯 150 - 30
                {"折弯总长", "", "et_1=100 et_2=30 et_3=45 et_4=150 et_5=10",
                        "起弯(cm)=120, 切口(cm)=8.28, 底边(cm)=30, 斜边(cm)=42.43, 桥架总长(cm)=120.71"},
                // reverse: flip total 200 - 42.43 - 8.28 + 30 = 179.29
                {"折弯总长", "tv_two_choose_2", "et_1=200 et_2=30 et_3=45 et_5=10",
                        "切口(cm)=8.28, 底边(cm)=30, 斜边(cm)=42.43, 翻弯总长(cm)=179.29"},
                // D 100, 4 elbows: R = 50 / cos 22.5, edge 2R sin 22.5 = 100 tan 22.5 = 41.42; cut 20 tan 22.5 = 8.28
                {"圆型计算", "", "et_1=100 et_2=4 et_3=10", "斜边(cm)=41.42, 切口(cm)=8.28"},
                // L = 20 tan 22.5 = 8.28, C = 50 - L = 41.72; E = (100 - 50 sin 45 - C sin 45) / sin 90 = 35.15;
                // 起弯 = 200 - 50 cos 45 - C cos 45 - E cos 90 = 135.15
                {"缓角度计算", "", "et_1=50 et_2=90 et_3=100 et_4=200 et_5=10",
                        "每个切口(cm)=8.28, 斜边C(cm)=41.72, 斜边B(cm)=35.15, 起弯(cm)=135.15"},
        });
    }

    private final String label;
    private final String choice;
    private final String inputs;
    private final String expected;

    public BridgeCalculatorTest(String label, String choice, String inputs, String expected) {
        this.label = label;
        this.choice = choice;
        this.inputs = inputs;
        this.expected = expected;
    }

    @Test
    public void calculates() throws Exception {
        BridgeGeneralActivity a = BridgeScreenTest.open(label);
        if (!choice.isEmpty()) {
            a.findViewById(BridgeScreenTest.id(a, choice)).performClick();
            AppDriver.idle();
        }
        BridgeScreenTest.type(a, inputs);
        BridgeScreenTest.calculate(a);
        assertEquals(expected, BridgeScreenTest.results(a));
    }
}
