[{"status": 0, "adType": 0, "admobId": "demo-admob-unit", "facebookId": "demo-facebook-placement"}]
