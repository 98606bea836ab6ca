package it.sephiroth.android.wheel;

public final class R {
    public static final class attr {
        public static final int bigIndicatorColor=0x7f010016;
        /**  the number of big ticks hasn't effect if the number of ticks is set to 0 
         */
        public static final int bigTicks=0x7f010014;
        /**  how long will take to perform a complete rotation of the wheel 
         */
        public static final int numRotations=0x7f010012;
        public static final int smallIndicatorColor=0x7f010017;
        /**  how many ticks (small) to draw, use 0 to disable it 
         */
        public static final int smallTicks=0x7f010013;
        /**  how many ticks to draw, use 0 to disable it 
         */
        public static final int ticks=0x7f010011;
        public static final int valueIndicatorColor=0x7f010015;
    }
    public static final class color {
        public static final int AliceBlue=0x7f04008a;
        public static final int Amethyst=0x7f04003c;
        public static final int AntiqueWhite=0x7f040092;
        public static final int Aqua=0x7f04005d;
        public static final int Aquamarine=0x7f040060;
        public static final int Azure=0x7f040089;
        public static final int Beige=0x7f04008e;
        public static final int Bisque=0x7f040076;
        public static final int Black=0x7f04009f;
        public static final int BlanchedAlmond=0x7f040075;
        public static final int BlueViolet=0x7f04003d;
        public static final int Blue=0x7f04006f;
        public static final int BurlyWood=0x7f040079;
        public static final int Brown=0x7f040083;
        public static final int CadetBlue=0x7f040064;
        public static final int Chartreuse=0x7f040047;
        public static final int Chocolate=0x7f040080;
        public static final int Coral=0x7f040023;
        public static final int CornflowerBlue=0x7f04006d;
        public static final int Cornsilk=0x7f040074;
        public static final int Crimson=0x7f040019;
        public static final int DarkBlue=0x7f040071;
        public static final int DarkCyan=0x7f04005b;
        public static final int DarkGoldenrod=0x7f04007e;
        public static final int DarkGray=0x7f040099;
        public static final int DarkGreen=0x7f040053;
        public static final int DarkMagenta=0x7f040040;
        public static final int DarkKhaki=0x7f040032;
        public static final int DarkOliveGreen=0x7f040057;
        public static final int DarkOrange=0x7f040026;
        public static final int DarkOrchid=0x7f04003f;
        public static final int DarkRed=0x7f04001c;
        public static final int DarkSalmon=0x7f040017;
        public static final int DarkSeaGreen=0x7f040059;
        public static final int DarkSlateBlue=0x7f040044;
        public static final int DarkSlateGray=0x7f04009e;
        public static final int DarkTurquoise=0x7f040063;
        public static final int DarkViolet=0x7f04003e;
        public static final int DeepPink=0x7f040020;
        /**  colors  
         */
        public static final int list_background=0x7f04000b;
        public static final int list_background_pressed=0x7f04000c;
        public static final int list_item_title=0x7f04000a;
        public static final int default_screen_bg=0x7f04000d;
        public static final int rounded_container_bg=0x7f04000e;
        public static final int rounded_container_border=0x7f04000f;
        public static final int light_gray_header_color=0x7f040010;
        public static final int list_divider=0x7f040011;
        public static final int counter_text_bg=0x7f040012;
        public static final int counter_text_color=0x7f040013;
        public static final int DeepSkyBlue=0x7f04006b;
        public static final int DimGray=0x7f04009b;
        public static final int DodgerBlue=0x7f04006c;
        public static final int FireBrick=0x7f04001b;
        public static final int FloralWhite=0x7f040090;
        public static final int ForestGreen=0x7f040051;
        public static final int Fuchsia=0x7f040038;
        public static final int Gainsboro=0x7f040096;
        public static final int GhostWhite=0x7f04008b;
        public static final int Gold=0x7f040028;
        public static final int Goldenrod=0x7f04007d;
        public static final int Gray=0x7f04009a;
        public static final int Green=0x7f040052;
        public static final int GreenYellow=0x7f040046;
        public static final int Honeydew=0x7f040087;
        public static final int HotPink=0x7f04001f;
        public static final int IndianRed=0x7f040014;
        public static final int Indigo=0x7f040042;
        public static final int Ivory=0x7f040091;
        public static final int Khaki=0x7f040031;
        public static final int Lavender=0x7f040033;
        public static final int LavenderBlush=0x7f040094;
        public static final int LawnGreen=0x7f040048;
        public static final int LemonChiffon=0x7f04002b;
        public static final int LightAqua=0x7f04005e;
        public static final int LightBlue=0x7f040068;
        public static final int LightCoral=0x7f040015;
        public static final int LightGoldenrodYellow=0x7f04002c;
        public static final int LightGreen=0x7f04004c;
        public static final int LightGrey=0x7f040097;
        public static final int LightPink=0x7f04001e;
        public static final int LightSalmon=0x7f040018;
        public static final int LightSeaGreen=0x7f04005a;
        public static final int LightSkyBlue=0x7f04006a;
        public static final int LightSlateGray=0x7f04009c;
        public static final int LightSteelBlue=0x7f040066;
        public static final int LightYellow=0x7f04002a;
        public static final int Lime=0x7f040049;
        public static final int LimeGreen=0x7f04004a;
        public static final int Linen=0x7f040093;
        public static final int Magenta=0x7f040039;
        public static final int Maroon=0x7f040084;
        public static final int MediumAquamarine=0x7f040058;
        public static final int MediumBlue=0x7f040070;
        public static final int MediumOrchid=0x7f04003a;
        public static final int MediumPurple=0x7f04003b;
        public static final int MediumSpringGreen=0x7f04004d;
        public static final int MediumSeaGreen=0x7f04004f;
        public static final int MediumSlateBlue=0x7f040045;
        public static final int MediumTurquoise=0x7f040062;
        public static final int MediumVioletRed=0x7f040021;
        public static final int MidnightBlue=0x7f040073;
        public static final int MintCream=0x7f040088;
        public static final int MistyRose=0x7f040095;
        public static final int Moccasin=0x7f04002e;
        public static final int NavajoWhite=0x7f040077;
        public static final int Navy=0x7f040072;
        public static final int OldLace=0x7f04008f;
        public static final int Olive=0x7f040056;
        public static final int OliveDrab=0x7f040055;
        public static final int Orange=0x7f040027;
        public static final int OrangeRed=0x7f040025;
        public static final int Orchid=0x7f040037;
        public static final int PaleGoldenrod=0x7f040030;
        public static final int PaleGreen=0x7f04004b;
        public static final int PaleTurquoise=0x7f04005f;
        public static final int PaleVioletRed=0x7f040022;
        public static final int PapayaWhip=0x7f04002d;
        public static final int PeachPuff=0x7f04002f;
        public static final int Peru=0x7f04007f;
        public static final int Pink=0x7f04001d;
        public static final int Plum=0x7f040035;
        public static final int PowderBlue=0x7f040067;
        public static final int Purple=0x7f040041;
        public static final int Red=0x7f04001a;
        public static final int RosyBrown=0x7f04007b;
        public static final int RoyalBlue=0x7f04006e;
        public static final int SaddleBrown=0x7f040081;
        public static final int Salmon=0x7f040016;
        public static final int SandyBrown=0x7f04007c;
        public static final int SeaGreen=0x7f040050;
        public static final int Seashell=0x7f04008d;
        public static final int Sienna=0x7f040082;
        public static final int Silver=0x7f040098;
        public static final int SlateBlue=0x7f040043;
        public static final int SlateGray=0x7f04009d;
        public static final int SkyBlue=0x7f040069;
        public static final int Snow=0x7f040086;
        public static final int SpringGreen=0x7f04004e;
        public static final int SteelBlue=0x7f040065;
        public static final int Tan=0x7f04007a;
        public static final int Teal=0x7f04005c;
        public static final int Thistle=0x7f040034;
        public static final int Tomato=0x7f040024;
        public static final int Turquoise=0x7f040061;
        public static final int Violet=0x7f040036;
        public static final int Wheat=0x7f040078;
        public static final int White=0x7f040085;
        public static final int WhiteSmoke=0x7f04008c;
        public static final int Yellow=0x7f040029;
        public static final int YellowGreen=0x7f040054;
    }
    public static final class drawable {
        public static final int bitmap=0x7f020000;
        public static final int ic_launcher=0x7f020019;
        public static final int line_light=0x7f02001e;
        public static final int wheel_radio_background=0x7f020023;
    }
    public static final class string {
        public static final int app_name=0x7f05001c;
        public static final int hello=0x7f05001b;
    }
    public static final class styleable {
        public static final int WheelRadio_bigIndicatorColor=3;
        public static final int WheelRadio_bigTicks=1;
        public static final int WheelRadio_smallIndicatorColor=4;
        public static final int WheelRadio_smallTicks=0;
        public static final int WheelRadio_valueIndicatorColor=2;
        /**  Attributes that can be used with a WheelView.
     	<p>Includes the following attributes:</p>
     	<table>
     	<colgroup align="left" />
     	<colgroup align="left" />
     	<tr><th>Attribute</th><th>Description</th></tr>
     	<tr><td><code>{@link #Wheel_numRotations it.sephiroth.android.wheel:numRotations}</code></td><td></td></tr>
     	<tr><td><code>{@link #Wheel_ticks it.sephiroth.android.wheel:ticks}</code></td><td>how many ticks to draw, use 0 to disable it</td></tr>
     	</table>
     	  @see #Wheel_numRotations
     	  @see #Wheel_ticks
     	
    */
        public static final int[] Wheel={0x7f010011,0x7f010012};
        public static final int Wheel_numRotations=1;
        public static final int Wheel_ticks=0;
        /**  Attributes that can be used with a WheelRadio.
     	<p>Includes the following attributes:</p>
     	<table>
     	<colgroup align="left" />
     	<colgroup align="left" />
     	<tr><th>Attribute</th><th>Description</th></tr>
     	<tr><td><code>{@link #WheelRadio_bigIndicatorColor it.sephiroth.android.wheel:bigIndicatorColor}</code></td><td></td></tr>
     	<tr><td><code>{@link #WheelRadio_bigTicks it.sephiroth.android.wheel:bigTicks}</code></td><td>the number of big ticks hasn't effect if the number of ticks is set to 0</td></tr>
     	<tr><td><code>{@link #WheelRadio_smallIndicatorColor it.sephiroth.android.wheel:smallIndicatorColor}</code></td><td></td></tr>
     	<tr><td><code>{@link #WheelRadio_smallTicks it.sephiroth.android.wheel:smallTicks}</code></td><td>how many ticks (small) to draw, use 0 to disable it</td></tr>
     	</table>
     	  @see #WheelRadio_bigIndicatorColor
     	  @see #WheelRadio_bigTicks
     	  @see #WheelRadio_valueIndicatorColor
     	  @see #WheelRadio_smallIndicatorColor
     	  @see #WheelRadio_smallTicks
     	
    */
        public static final int[] WheelRadio={0x7f010013,0x7f010014,0x7f010015,0x7f010016,0x7f010017};
    }
}
