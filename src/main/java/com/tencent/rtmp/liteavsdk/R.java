package com.tencent.rtmp.liteavsdk;

public final class R {

    private R() {}

    public static final class string {
        public static final int N_A=2131755074;
        public static final int TrackType_audio=2131755110;
        public static final int TrackType_metadata=2131755111;
        public static final int TrackType_subtitle=2131755112;
        public static final int TrackType_timedtext=2131755113;
        public static final int TrackType_unknown=2131755114;
        public static final int TrackType_video=2131755115;
        public static final int VideoView_ar_16_9_fit_parent=2131755121;
        public static final int VideoView_ar_4_3_fit_parent=2131755122;
        public static final int VideoView_ar_aspect_fill_parent=2131755123;
        public static final int VideoView_ar_aspect_fit_parent=2131755124;
        public static final int VideoView_ar_aspect_wrap_content=2131755125;
        public static final int VideoView_ar_match_parent=2131755126;
        public static final int VideoView_error_button=2131755127;
        public static final int VideoView_error_text_invalid_progressive_playback=2131755128;
        public static final int VideoView_error_text_unknown=2131755129;
        public static final int VideoView_player_AndroidMediaPlayer=2131755130;
        public static final int VideoView_player_IjkExoMediaPlayer=2131755131;
        public static final int VideoView_player_IjkMediaPlayer=2131755132;
        public static final int VideoView_player_none=2131755133;
        public static final int VideoView_render_none=2131755134;
        public static final int VideoView_render_surface_view=2131755135;
        public static final int VideoView_render_texture_view=2131755136;
        public static final int a_cache=2131755142;
        public static final int app_name=2131755211;
        public static final int bit_rate=2131755244;
        public static final int close=2131755299;
        public static final int exit=2131755393;
        public static final int fps=2131755420;
        public static final int ijkplayer_dummy=2131755464;
        public static final int load_cost=2131755521;
        public static final int media_information=2131755538;
        public static final int mi__selected_audio_track=2131755544;
        public static final int mi__selected_subtitle_track=2131755545;
        public static final int mi__selected_video_track=2131755546;
        public static final int mi_bit_rate=2131755547;
        public static final int mi_channels=2131755548;
        public static final int mi_codec=2131755549;
        public static final int mi_frame_rate=2131755550;
        public static final int mi_language=2131755551;
        public static final int mi_length=2131755552;
        public static final int mi_media=2131755553;
        public static final int mi_pixel_format=2131755554;
        public static final int mi_player=2131755555;
        public static final int mi_profile_level=2131755556;
        public static final int mi_resolution=2131755557;
        public static final int mi_sample_rate=2131755558;
        public static final int mi_stream_fmt1=2131755559;
        public static final int mi_type=2131755560;
        public static final int recent=2131755761;
        public static final int sample=2131755814;
        public static final int seek_cost=2131755828;
        public static final int seek_load_cost=2131755829;
        public static final int settings=2131755845;
        public static final int show_info=2131755854;
        public static final int tcp_speed=2131755901;
        public static final int toggle_player=2131755933;
        public static final int toggle_ratio=2131755934;
        public static final int toggle_render=2131755935;
        public static final int tracks=2131755937;
        public static final int v_cache=2131755968;
        public static final int vdec=2131755969;

        private string() {}
    }

    public static final class id {
        public static final int fill= 2131296820;
        public static final int none=2131297407;

        private id() {}
    }
}
